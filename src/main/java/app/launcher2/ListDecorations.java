/*
 * Holds four fixed list items, each built once through LauncherUi.label: a heading and a closing
 * note for the language list and for the theme list.
 */
package app.launcher2;

/** Heading and closing items of the language and theme lists. */
public final class ListDecorations {
    public static final p0.a_2 languageListTop = LauncherUi.label("MENU LANGUAGE");
    public static final p0.a_2 languageListBottom = LauncherUi.label("Add-on names and game texts keep their own language.");
    public static final p0.a_2 themeListTop = LauncherUi.label("THEME");
    public static final p0.a_2 themeListBottom = LauncherUi.label("The theme applies to every launcher screen.");

    /**
     * The private constructor keeps this a holder of constants only.
     */
    private ListDecorations() {
    }
}
