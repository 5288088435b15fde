// Stand-in for a Compose internal flow collector; values it receives change nothing under the stand-in.
package b0;

public final class x0_2 implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public x0_2(c0.q_2 owner, int selector, kotlinx.coroutines.CoroutineScope scope) {
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
