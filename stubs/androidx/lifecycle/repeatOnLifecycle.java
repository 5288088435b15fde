// Stand-in for lifecycle-runtime-ktx repeatOnLifecycle: the observer that runs a block while an owner is at least in a state.
package androidx.lifecycle;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Launches the block in the owner's lifecycleScope each time the lifecycle comes up to the state
 * and cancels it when the lifecycle drops below it; at ON_DESTROY the observer goes away (the
 * scope is cancelled then as well). The call returns at once instead of suspending until then.
 */
public final class repeatOnLifecycle implements LifecycleEventObserver {
    private final Lifecycle lifecycle;
    private final Lifecycle.Event startEvent;
    private final Lifecycle.Event stopEvent;
    private final Function2 block;
    private Job job;

    private repeatOnLifecycle(Lifecycle lifecycle, Lifecycle.State state, Function2 block) {
        this.lifecycle = lifecycle;
        this.startEvent = Lifecycle.Event.upTo(state);
        this.stopEvent = Lifecycle.Event.downFrom(state);
        this.block = block;
    }

    static void start(Lifecycle lifecycle, Lifecycle.State state, Object block) {
        if (state == Lifecycle.State.INITIALIZED || state == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("repeatOnLifecycle cannot start work with the " + state + " state.");
        }
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) return;
        lifecycle.addObserver(new repeatOnLifecycle(lifecycle, state, (Function2) block));
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == startEvent) {
            job = BuildersKt.launch(lifecycle.coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }
        if (event == stopEvent && job != null) {
            job.cancel(null);
            job = null;
        }
        if (event == Lifecycle.Event.ON_DESTROY) lifecycle.removeObserver(this);
    }
}
