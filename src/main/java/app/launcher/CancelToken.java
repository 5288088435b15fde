package app.launcher;

/**
 * Identity token of one running flow. The view model keeps the token of the current flow, and a
 * result whose token is no longer the current one is stale and dropped. Raising the flag also
 * marks the token cancelled.
 */
public class CancelToken extends Flag implements InstallCancellation {
    public volatile boolean cancelled;

    @Override
    public boolean getCancelled() {
        return cancelled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
            cancelled = true;
        }
    }
}
