// Stand-in for Compose's Color (boxed) and its copy(alpha); colours stay inert, so copy keeps the colour.
package a1;

public class y_2 {
    public static final long b = 0xFF000000L;
    public static final long c = 0L;

    public final long value;

    public y_2(long value) {
        this.value = value;
    }

    public static long b(float alpha, long color) {
        return color;
    }
}
