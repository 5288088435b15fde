// Stand-in for kotlinx.coroutines.flow.FlowCollector under a readable name: implementations take
// the continuations.Continuation type, and real collect calls reach them through the bridge.
package flow;

public interface Collector extends kotlinx.coroutines.flow.FlowCollector {
    Object emit(Object value, continuations.Continuation completion);

    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation completion) {
        return emit(value, (continuations.Continuation) s4.Adapters.continuation(completion));
    }
}
