package app.launcher2;

/** The buttons of the launch-report card. */
public final class ReportActions {
    private ReportActions() {
    }

    public static void Buttons(CardColors colors, Object modifier, long color, h0.p_2 composer, int changed, int defaults) {
        LauncherUi.text("Open the report from the diagnostics screen to view or share it.", colors.bodyColor, composer);
    }
}
