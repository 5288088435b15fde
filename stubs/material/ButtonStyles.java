// Stand-in for Compose's material ButtonDefaults under a readable name (alias of d0.s_2).
package material;

public final class ButtonStyles {
    public static final layout.Insets contentPadding = d0.s_2.a;

    private ButtonStyles() {
    }

    public static d0.r_2 colors(long container, long content, long disabledContainer, long disabledContent,
            Object composer, int mask) {
        return d0.s_2.a(container, content, disabledContainer, disabledContent, composer, mask);
    }

    public static d0.r_2 textColors(long container, long content, Object composer, int mask) {
        return d0.s_2.c(container, content, composer, mask);
    }
}
