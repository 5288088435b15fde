// Stand-in for Compose's RectangleShapeKt and ColorKt (Color(argb)); inert.
package a1;

public final class q0_2 {
    public static final graphics.RectangleShape a = new graphics.RectangleShape() {
    };

    private q0_2() {
    }

    public static long d(long argb) {
        return argb;
    }
}
