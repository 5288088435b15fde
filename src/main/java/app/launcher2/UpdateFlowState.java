package app.launcher2;

/** A step-by-step update flow: the current step's title, its detail and whether it can go on. */
public final class UpdateFlowState {
    public final String title;
    public final String detail;
    public final boolean canContinue;

    public UpdateFlowState(String title, String detail, boolean canContinue) {
        this.title = title;
        this.detail = detail;
        this.canContinue = canContinue;
    }
}
