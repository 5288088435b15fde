// Stand-in for Compose's MutableState under a readable name (alias of h0.MutableState).
package runtime;

public interface MutableState extends h0.MutableState {
}
