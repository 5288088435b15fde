package app.launcher2;

/** The add-on install running from the details screen: busy flag and its status line. */
public final class PatchState {
    public final boolean busy;
    public final String message;
    public final boolean failed;

    public PatchState(boolean busy, String message, boolean failed) {
        this.busy = busy;
        this.message = message;
        this.failed = failed;
    }
}
