// Stand-in for Compose's SemanticsPropertiesKt (contentDescription); semantics stay inert.
package z1;

public final class q_2 {
    private q_2() {
    }

    public static void d(i_2 receiver, String description) {
    }
}
