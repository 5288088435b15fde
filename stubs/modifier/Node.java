// Stand-in for Compose's Modifier.Node: a node of the modifier chain with its kind bits and child link.
package modifier;

public abstract class Node {
    public Node node = this;
    public Node child;
    public int kindSet;
    public int childKindSet;
    public boolean isAttached;
}
