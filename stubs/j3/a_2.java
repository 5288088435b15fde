// Stand-in for the flow collector that writes each value into a produceState scope.
package j3;

public final class a_2 implements kotlinx.coroutines.flow.FlowCollector<Object> {
    private final h0.l1_2 state;

    public a_2(h0.l1_2 state, int selector) {
        this.state = state;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
