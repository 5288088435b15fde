// Stand-in for Compose's MutableState.
package h0;

// The Compose MutableState<T> seen raw, so Java can hand these states to Kotlin code that names a value type.
public interface MutableState extends m2_2, androidx.compose.runtime.MutableState {
    void setValue(Object value);
}
