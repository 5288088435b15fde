/*
 * Immutable snapshot of the add-on update-check card, built with all ten values at once; a changed
 * card means a new instance.
 */
package app.launcher2;

/** The add-on update-check card: mode, step, progress, outcome flags and the status texts. */
public final class SettingsState {
    public final UpdateMode mode;
    public final CancelReason step;
    /**
     * A boxed Float, so unlike the flags beside it this field can also hold null.
     */
    public final Float progress;
    /**
     * working, cancelling, failed, succeeded and updateAvailable are separate flags, and the
     * constructor does not stop several being true together.
     */
    public final boolean working;
    public final boolean cancelling;
    public final boolean failed;
    public final boolean succeeded;
    public final boolean updateAvailable;
    public final String statusTitle;
    public final String statusDetail;

    public SettingsState(UpdateMode mode, CancelReason step, Float progress, boolean working, boolean cancelling, boolean failed,
            boolean succeeded, boolean updateAvailable, String statusTitle, String statusDetail) {
        this.mode = mode;
        this.step = step;
        this.progress = progress;
        this.working = working;
        this.cancelling = cancelling;
        this.failed = failed;
        this.succeeded = succeeded;
        this.updateAvailable = updateAvailable;
        this.statusTitle = statusTitle;
        this.statusDetail = statusDetail;
    }
}
