// Stand-in for Compose's FontWeight under a readable name (values of g2.k_2).
package font;

public final class FontWeight {
    public static final g2.k_2 strong = g2.k_2.j;

    private FontWeight() {
    }
}
