// Stand-in for Compose's RectangleShape under a readable name (value of a1.q0_2.a).
package graphics;

public final class BasicShapes {
    public static final RectangleShape plain = a1.q0_2.a;

    private BasicShapes() {
    }
}
