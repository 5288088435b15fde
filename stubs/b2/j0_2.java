// Stand-in for Compose's TextStyle; styles stay inert.
package b2;

public final class j0_2 extends text.TextAppearance {
    static final j0_2 DEFAULT = new j0_2();

    private j0_2() {
    }

    // TextStyle.copy$default.
    public static j0_2 a(j0_2 style, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, long lineHeight, Object textAlign, int mask) {
        // Ignores every value; Compose's copy builds a changed style.
        return style;
    }

    public static j0_2 plain() {
        return DEFAULT;
    }
}
