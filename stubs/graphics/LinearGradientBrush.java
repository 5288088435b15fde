// Stand-in for Compose's linear gradient Brush under a readable name (alias of a1.h0_2).
package graphics;

public final class LinearGradientBrush extends a1.h0_2 {
    public LinearGradientBrush(java.util.List<?> colors, long start, long end) {
        super(colors, start, end);
    }
}
