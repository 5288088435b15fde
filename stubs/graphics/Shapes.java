// Stand-in for Compose's RectangleShape under a readable name (value of a1.q0_2.a).
package graphics;

public final class Shapes {
    public static final RectangleShape rectangle = a1.q0_2.a;

    private Shapes() {
    }
}
