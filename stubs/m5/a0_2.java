// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under a renamed name (compareAndSet as g,
// setValue as h, an update with an ignored expected value as i): a real MutableStateFlow, so Kotlin
// code and collectors can use it directly.
package m5;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class a0_2<T> extends q_2<T> implements MutableStateFlow<T>, state.MutableStateHolder<T> {
    public a0_2(T initial) {
        super(StateFlowKt.MutableStateFlow(initial));
    }

    private MutableStateFlow<T> state() {
        return (MutableStateFlow<T>) flow;
    }

    @Override
    public T getValue() {
        return state().getValue();
    }

    @Override
    public void setValue(T value) {
        state().setValue(value);
    }

    @Override
    public boolean compareAndSet(T expect, T update) {
        return state().compareAndSet(expect, update);
    }

    public final boolean g(Object expect, T update) {
        return compareAndSet((T) expect, update);
    }

    public final void h(T value) {
        setValue(value);
    }

    public final void i(Object expect, T value) {
        update(expect, value);
    }
}
