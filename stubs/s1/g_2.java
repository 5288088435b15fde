// Stand-in for Compose's ComposeUiNode.Companion accessors: the node constructor and the node setters.
package s1;

public final class g_2 {
    public static final l_2 b = new l_2();
    public static final f_2 c = new f_2(f_2.MODIFIER);
    public static final f_2 d = new f_2(f_2.LOCALS);
    public static final f_2 e = new f_2(f_2.POLICY);
    public static final f_2 f = new f_2(f_2.KEY_HASH);

    private g_2() {
    }
}
