// Stand-in for Compose's MutableState.
package h0;

public interface MutableState extends m2_2, androidx.compose.runtime.MutableState<Object> {
    void setValue(Object value);
}
