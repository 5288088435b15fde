// Stand-in for Compose's DelegatingNode: a modifier node that hands work to its delegate chain.
package node;

public abstract class DelegatingNode extends modifier.Node {
    public modifier.Node delegate;
}
