// Stand-in for Compose's DelegatableNode helpers for walking the modifier-node tree.
package traversal;

import app.collections.NodeStack;
import modifier.Node;

public final class NodeUtils {
    private NodeUtils() {
    }

    // The last pushed node, or null when the stack is absent or empty.
    public static Node pop(NodeStack stack) {
        return stack == null || !stack.isNotEmpty() ? null : (Node) stack.removeAt(stack.size - 1);
    }

    // Pushes the children of node, last first, so they pop in order.
    public static void pushChildren(NodeStack stack, Node node) {
        java.util.ArrayList<Node> children = new java.util.ArrayList<>();
        for (Node child = node.node.child; child != null; child = child.child) children.add(child);
        for (int i = children.size() - 1; i >= 0; i--) stack.push(children.get(i));
    }
}
