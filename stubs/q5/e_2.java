// Stand-in for kotlinx DefaultScheduler (Dispatchers.Default) under a renamed name: a dispatcher
// that hands every task on to the real Dispatchers.Default.
package q5;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class e_2 extends kotlinx.coroutines.CoroutineDispatcher implements scheduling.SchedulerDispatcher, dispatch.BackgroundDispatcher {
    public static final e_2 INSTANCE = new e_2();

    private e_2() {
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getDefault().dispatch(context, block);
    }
}
