// The launcher's settings and about-card colours (ARGB).
package theme;

public final class Palette {
    public static final long accent = 0xFFE8A54BL;
    public static final long highlight = 0xFF7FB8E6L;
    public static final long muted = 0xFF9AA3AEL;
    public static final long surface = 0xFF1B1F26L;

    private Palette() {
    }
}
