// Stand-in for a Compose foundation Interaction: the interaction that ends it.
package q;

public final class i_2 {
}
