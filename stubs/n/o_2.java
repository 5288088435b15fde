// Stand-in for Compose's BorderStroke (width in dp, brush); borders stay inert. The readable names read the
// same values as width and brush.
package n;

public class o_2 {
    public final float a;
    public final Object b;
    public final float width;
    public final Object brush;

    public o_2(float width, Object brush) {
        this.a = this.width = width;
        this.b = this.brush = brush;
    }
}
