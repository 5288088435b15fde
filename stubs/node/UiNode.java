// Stand-in for Compose's ComposeUiNode under a readable name (alias of s1.h_2).
package node;

public final class UiNode {
    public static final Object COMPANION = s1.h_2.c;

    private UiNode() {
    }
}
