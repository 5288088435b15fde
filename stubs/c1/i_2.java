// Stand-in for Compose's drawscope Stroke; inert.
package c1;

public final class i_2 {
    public i_2(float width, float miter, int cap, int join, int mask) {
    }
}
