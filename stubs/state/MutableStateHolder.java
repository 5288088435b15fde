// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under another readable name (m5.a0_2
// implements it); setState and set ignore the expected value and set the new one.
package state;

public interface MutableStateHolder<T> extends flows.MutableStateHolder<T> {
    default void setState(Object expect, T value) {
        setValue(value);
    }

    default void set(Object expect, T value) {
        setValue(value);
    }
}
