package app.launcher;

/**
 * The button labels of the launcher screen's replacement actions (kept with the other labels in
 * app.launcher2.LauncherComposables).
 */
public final class LauncherComposables {
    public static final p0.a_2 actionLabel = app.launcher2.LauncherComposables.actionLabel;
    public static final p0.a_2 cancelReplacementLabel = app.launcher2.LauncherComposables.cancelReplacementLabel;

    private LauncherComposables() {
    }
}
