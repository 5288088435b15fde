// The diagnostics, update-status and vault screens' colours (ARGB).
package theme;

public final class ScreenPalette {
    public static final long accent = 0xFFE8A54BL;
    public static final long muted = 0xFF9AA3AEL;
    public static final long secondary = 0xFF7FB8E6L;

    private ScreenPalette() {
    }
}
