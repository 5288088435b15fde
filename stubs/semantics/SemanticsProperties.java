// Stand-in for Compose's contentDescription setter under a readable name (alias of z1.q_2.d).
package semantics;

public final class SemanticsProperties {
    private SemanticsProperties() {
    }

    public static void setDescription(z1.i_2 receiver, String description) {
        z1.q_2.d(receiver, description);
    }
}
