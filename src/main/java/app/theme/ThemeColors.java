package app.theme;

/**
 * Fixed colours of the icon drawings and the add-on panel, as Compose colour values (sRGB ARGB in
 * the high 32 bits).
 */
public final class ThemeColors {
    public static final long primary = 0xFF4F7CFFL << 32;
    public static final long secondary = 0xFF9B6BFFL << 32;
    public static final long muted = 0xFF8A8F98L << 32;

    private ThemeColors() {
    }
}
