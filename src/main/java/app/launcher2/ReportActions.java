package app.launcher2;

/** The buttons row of the launch-report card. */
public final class ReportActions {
    private ReportActions() {
    }

    /** Draws nothing of its own: the card's holder places its View report and Dismiss buttons below it. */
    public static void Buttons(CardColors colors, Object modifier, long color, h0.p_2 composer, int changed, int defaults) {
    }
}
