// Stand-in for Compose's RoundedCornerShape; inert.
package w;

public final class d_2 implements a1.s_2, shape.RoundedShape, shapes.RoundedShape {
    d_2(float radius) {
    }
}
