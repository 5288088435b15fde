// Stand-in for Compose's PaddingValues; padding stays inert.
package r;

public class i0_2 {
    public i0_2(float start, float top, float end, float bottom) {
    }
}
