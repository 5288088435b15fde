package app.launcher;

/**
 * Thrown when an add-on install loses launcher access; the update center then stops the rest of
 * its batch instead of failing each add-on in turn.
 */
public final class LauncherAccessLostException extends RuntimeException {
    public final OperationKind stage;

    public LauncherAccessLostException(OperationKind stage, String message) {
        super(message);
        this.stage = stage;
    }
}
