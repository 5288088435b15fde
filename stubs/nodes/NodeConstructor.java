// Stand-in for Compose's layout-node constructor type under a readable name (s1.l_2 implements it).
package nodes;

public interface NodeConstructor {
}
