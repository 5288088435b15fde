// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under a readable name (m5.a0_2 implements it).
package flows;

public interface MutableStateHolder<T> extends kotlinx.coroutines.flow.MutableStateFlow<T> {
    // Raw parameter types: one method for both Flow.collect and SharedFlow.collect.
    @Override
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation completion);

    // Sets the value; the expected value is not checked.
    default void update(Object expect, T value) {
        setValue(value);
    }
}
