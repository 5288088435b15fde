package app.launcher2;

/** The palette under the name the install and update cards use. */
public final class LauncherColors {
    public static final LauncherPalette palette = LauncherUi.palette;
    public static final long accent = palette.accent;

    private LauncherColors() {
    }
}
