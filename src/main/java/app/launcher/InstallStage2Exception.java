package app.launcher;

/**
 * Thrown when an add-on install loses launcher access; the update center then stops the rest of
 * its batch instead of failing each add-on in turn.
 */
public final class InstallStage2Exception extends RuntimeException {
    public final InstallStage2 stage;

    public InstallStage2Exception(InstallStage2 stage, String message) {
        super(message);
        this.stage = stage;
    }
}
