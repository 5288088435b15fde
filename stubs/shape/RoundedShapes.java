// Stand-in for Compose's RoundedCornerShapeKt under a readable name (alias of w.e_2).
package shape;

public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static w.d_2 rounded(float radius) {
        return w.e_2.a(radius);
    }
}
