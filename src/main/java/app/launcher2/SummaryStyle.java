package app.launcher2;

/** How the catalog summary line is drawn. */
public final class SummaryStyle {
    public final boolean compact;

    public SummaryStyle(boolean compact) {
        this.compact = compact;
    }
}
