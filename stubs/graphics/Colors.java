// Stand-in for Compose's ColorKt and RectangleShape under a readable name (alias of a1.q0_2).
package graphics;

public final class Colors {
    public static final RectangleShape RECTANGLE = a1.q0_2.a;

    private Colors() {
    }

    public static long fromArgb(long argb) {
        return a1.q0_2.d(argb);
    }
}
