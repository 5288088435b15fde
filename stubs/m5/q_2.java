// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow under a renamed name: a real
// MutableSharedFlow that hands every call on to the kotlinx flow it wraps.
package m5;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public class q_2<T> implements MutableSharedFlow<T> {
    protected final MutableSharedFlow<T> flow;

    public q_2(MutableSharedFlow<T> flow) {
        this.flow = flow;
    }

    @Override
    public Object emit(T value, Continuation<? super kotlin.Unit> completion) {
        return flow.emit(value, completion);
    }

    @Override
    public boolean tryEmit(T value) {
        return flow.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    // Raw parameter types: one method for both Flow.collect and SharedFlow.collect.
    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        return flow.collect(collector, completion);
    }
}
