// Stand-in for Compose's ProduceStateScope: the state a producer writes to.
package h0;

public interface l1_2 extends runtime.MutableState {
}
