// Stand-in for Compose's DrawScope: its size and density; the drawing calls draw nothing under the stand-in.
package c1;

public interface e_2 {
    // Size of the drawing area (packed width and height).
    long c();

    // Dp to pixels.
    float F(float dp);

    static void J(e_2 scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
    }

    static void a0(e_2 scope, long color, float radius, long center, i_2 style, int mask) {
    }

    static void E(e_2 scope, long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha,
            i_2 style, int mask) {
    }
}
