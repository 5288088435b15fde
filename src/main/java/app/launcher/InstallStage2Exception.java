package app.launcher;

/**
 * Thrown when an add-on install loses launcher access; the update center then stops the rest of
 * its batch instead of failing each add-on in turn.
 */
public final class InstallStage2Exception extends RuntimeException {
    public final OperationKind stage;

    public InstallStage2Exception(OperationKind stage, String message) {
        super(message);
        this.stage = stage;
    }
}
