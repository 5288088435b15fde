// Stand-in for Compose's PaddingValues under a readable name (alias of r.i0_2).
package layout;

public final class Insets extends r.i0_2 {
    public Insets(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
