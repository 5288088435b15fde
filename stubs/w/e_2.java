// Stand-in for Compose's RoundedCornerShapeKt: RoundedCornerShape(dp) and CircleShape.
package w;

public final class e_2 {
    public static final d_2 a = new d_2(50);

    private e_2() {
    }

    public static d_2 a(float radius) {
        return new d_2(radius);
    }
}
