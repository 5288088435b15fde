// Stand-in for Compose's ComposeUiNode.Companion accessors under readable names (values of s1.g_2).
package node;

public final class NodeSetters {
    public static final s1.l_2 constructor = s1.g_2.b;
    public static final s1.f_2 setModifier = s1.g_2.c;
    public static final s1.f_2 setLocals = s1.g_2.d;
    public static final s1.f_2 setMeasurePolicy = s1.g_2.e;
    public static final s1.f_2 setKeyHash = s1.g_2.f;

    private NodeSetters() {
    }
}
