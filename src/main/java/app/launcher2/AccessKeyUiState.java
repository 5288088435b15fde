package app.launcher2;

/** The access-key form: verification status, a message under it, and whether a check runs. */
public final class AccessKeyUiState {
    public final Object status;
    public final String message;
    public final boolean submitting;

    public AccessKeyUiState(Object status, String message, boolean submitting) {
        this.status = status;
        this.message = message;
        this.submitting = submitting;
    }
}
