package app.model;

import app.launcher2.LauncherPalette;

/**
 * The colour palette in use, as the restore flow reads it.
 */
public final class LauncherTheme {
    public static final LauncherPalette palette = app.launcher2.LauncherUi.palette;

    private LauncherTheme() {
    }
}
