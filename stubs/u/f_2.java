// Stand-in for Compose's bring-into-view requester node: attached flag (p_3), its node (d), traversal key (s).
package u;

public final class f_2 {
    public static final Object s = new Object();

    public boolean p_3;
    public f_2 d = this;
}
