// Stand-in for androidx.lifecycle.LifecycleCoroutineScopeImpl (lifecycleScope), renamed.
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

// One per Lifecycle; its jobs run on the main thread and are cancelled when the owner is destroyed.
public final class p_2 implements CoroutineScope, LifecycleEventObserver {
    private final Lifecycle lifecycle;
    private final CoroutineContext coroutineContext =
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate());

    p_2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            JobKt.cancel(coroutineContext, null);
        } else {
            // Adds the observer at once on the calling thread; the library adds it from a
            // coroutine launched on the main dispatcher.
            lifecycle.addObserver(this);
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycle.removeObserver(this);
            JobKt.cancel(coroutineContext, null);
        }
    }
}
