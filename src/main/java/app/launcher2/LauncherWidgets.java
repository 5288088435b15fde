package app.launcher2;

import runtime.ComposeHost;

/** The launcher mark and the small chips of the home header. */
public final class LauncherWidgets {
    public static final long accentColor = LauncherUi.palette.accent;

    private LauncherWidgets() {
    }

    public static void LogoMark(Object modifier, ComposeHost composer, int changed, int defaults) {
        LauncherUi.text("◆", accentColor, (h0.p_2) composer);
    }

    public static void InfoChip(String label, ComposeHost composer, int changed) {
        LauncherUi.text(label, LauncherUi.palette.mutedText, (h0.p_2) composer);
    }
}
