/*
 * Defines the launcher's colour themes as sets of packed colour longs, built by one private
 * constructor. The constructor packs each raw 0xAARRGGBB argument through color, so every field
 * already holds the stored form. Several fields are copied from others (accentSecondary,
 * mutedText, caption, sectionLabel, and hairline with outline), so each always equals its source.
 */
package app.launcher2;

/** The launcher's colour set, as packed colour values. One instance per theme. */
public final class LauncherPalette {
    public final long accent;
    public final long secondaryAccent;
    public final long accentSecondary;
    public final long onAccent;
    public final long surface;
    public final long surfaceRaised;
    public final long card;
    public final long content;
    public final long text;
    public final long muted;
    public final long mutedText;
    public final long caption;
    public final long sectionLabel;
    public final long hairline;
    public final long outline;
    public final long positive;

    /**
     * Arguments run accent, secondary accent, background, surface, raised, card, text, muted,
     * outline, positive; the background goes to the surface field and the surface argument to
     * content.
     */
    public static final LauncherPalette MIDNIGHT = new LauncherPalette(0xFF7C9CFFL, 0xFF5EEAD4L, 0xFF0B1020L, 0xFF0E1426L,
            0xFF161E36L, 0xFF131A2EL, 0xFFE8ECF8L, 0xFF8E98B8L, 0xFF2A3455L, 0xFF34D399L);
    public static final LauncherPalette EMBER = new LauncherPalette(0xFFFF8A4CL, 0xFFFFD166L, 0xFF140D0AL, 0xFF1C1310L,
            0xFF2A1C16L, 0xFF22170FL, 0xFFF8EDE6L, 0xFFB8A095L, 0xFF4A3328L, 0xFF6EE7B7L);
    public static final LauncherPalette DAYLIGHT = new LauncherPalette(0xFF3558E0L, 0xFF0E9F8EL, 0xFFF5F7FCL, 0xFFFFFFFFL,
            0xFFFFFFFFL, 0xFFEEF1F8L, 0xFF141A2EL, 0xFF5C6784L, 0xFFD5DBEAL, 0xFF15803DL);

    private LauncherPalette(long accent, long secondaryAccent, long background, long surface, long raised, long card,
            long text, long muted, long outline, long positive) {
        this.accent = color(accent);
        this.secondaryAccent = color(secondaryAccent);
        this.accentSecondary = this.secondaryAccent;
        // onAccent depends on the text argument: only a text of 0xFF141A2E, which DAYLIGHT passes,
        // selects 0xFFFFFFFF, so MIDNIGHT and EMBER get 0xFF0B1020.
        this.onAccent = color(text == 0xFF141A2EL ? 0xFFFFFFFFL : 0xFF0B1020L);
        this.surface = color(background);
        this.surfaceRaised = color(raised);
        this.card = color(card);
        this.content = color(surface);
        this.text = color(text);
        this.muted = color(muted);
        this.mutedText = this.muted;
        this.caption = this.muted;
        this.sectionLabel = this.secondaryAccent;
        this.hairline = color(outline);
        this.outline = color(outline);
        this.positive = color(positive);
    }

    /** Packs an 0xAARRGGBB value the way colour longs are stored (sRGB in the high 32 bits). */
    public static long color(long argb) {
        // Shifting left by 32 keeps only the low 32 bits of argb, so the input must fit in 32
        // bits; 0xFF7C9CFF becomes 0xFF7C9CFF00000000, with a zero low half.
        return argb << 32;
    }
}
