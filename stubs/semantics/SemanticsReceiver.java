// Stand-in for Compose's SemanticsPropertyReceiver under a readable name (alias of z1.i_2).
package semantics;

public interface SemanticsReceiver extends z1.i_2 {
}
