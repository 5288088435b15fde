// Stand-in for Compose's material ButtonDefaults (colours, content padding); inert.
package d0;

public final class s_2 {
    public static final layout.Insets a = new layout.Insets(24, 8, 24, 8);

    private s_2() {
    }

    /**
     * Like c, ignores the colours given; Compose's ButtonDefaults builds ButtonColors from them.
     */
    public static r_2 a(long container, long content, long disabledContainer, long disabledContent, Object composer,
            int mask) {
        return r_2.DEFAULT;
    }

    public static r_2 c(long container, long content, Object composer, int mask) {
        return r_2.DEFAULT;
    }
}
