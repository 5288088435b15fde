package app.launcher2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Colour theme; the ordinal is what the settings store, so new themes go at the end. */
public enum ThemeChoice {
    MIDNIGHT("Midnight", "Deep blue, easy on the eyes", LauncherPalette.MIDNIGHT),
    EMBER("Ember", "Warm orange on charcoal", LauncherPalette.EMBER),
    DAYLIGHT("Daylight", "Light surfaces for bright rooms", LauncherPalette.DAYLIGHT);

    public final String title;
    public final String subtitle;
    public final LauncherPalette palette;

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    ThemeChoice(String title, String subtitle, LauncherPalette palette) {
        this.title = title;
        this.subtitle = subtitle;
        this.palette = palette;
    }
}
