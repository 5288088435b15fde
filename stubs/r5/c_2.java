// Stand-in for kotlinx.coroutines.sync.MutexImpl under a renamed name (unlock as d, owner slot
// updater as g): hands on to a real kotlinx Mutex.
package r5;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class c_2 {
    public static final AtomicReferenceFieldUpdater<c_2, Object> g =
            AtomicReferenceFieldUpdater.newUpdater(c_2.class, Object.class, "owner");

    private volatile Object owner;
    private final kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    public void d(Object owner) {
        mutex.unlock(owner);
    }
}
