// Stand-in for Compose's MutableState<T> under its own name, as Kotlin code sees it (h0.MutableState and its impls are it).
package androidx.compose.runtime;

public interface MutableState<T> {
    T getValue();

    void setValue(T value);
}
