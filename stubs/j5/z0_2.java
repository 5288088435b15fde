// Stand-in for kotlinx.coroutines.JobSupport under a renamed name: only its parent-handle slot.
package j5;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class z0_2 {
    public static final AtomicReferenceFieldUpdater<z0_2, Object> e =
            AtomicReferenceFieldUpdater.newUpdater(z0_2.class, Object.class, "parentHandle");

    private volatile Object parentHandle;
}
