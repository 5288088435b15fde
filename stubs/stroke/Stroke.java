// Stand-in for Compose's BorderStroke under a readable name (alias of n.o_2).
package stroke;

public final class Stroke extends n.o_2 {
    public Stroke(float width, Object brush) {
        super(width, brush);
    }
}
