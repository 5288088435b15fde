// Stand-in for Compose's ComposeUiNode under a readable name (alias of s1.h_2).
package nodes;

public final class ComposeNode {
    public static final Object companion = s1.h_2.c;

    private ComposeNode() {
    }
}
