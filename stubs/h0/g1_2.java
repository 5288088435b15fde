// Stand-in for the MutableState type that Compose's mutableStateOf(value) returns.
package h0;

public interface g1_2 extends runtime.MutableState {
}
