// Stand-in for Compose's Color under a readable name (alias of a1.y_2), with its dark, light and white values.
package graphics;

public final class ColorValue extends a1.y_2 {
    public static final long dark = a1.y_2.b;
    public static final long light = 0xFFF2F2F2L;
    public static final long white = 0xFFFFFFFFL;

    public ColorValue(long value) {
        super(value);
    }

    public static long withAlpha(float alpha, long color) {
        return a1.y_2.b(alpha, color);
    }
}
