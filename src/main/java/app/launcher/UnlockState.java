package app.launcher;

/**
 * Unlock flow: the unlock route is available and the user can start it.
 */
public class UnlockState {
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
