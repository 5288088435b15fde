package launcher;

import app.launcher.OperationKind;

/**
 * The stage names the activity passes to FailureDescriber; they are the OperationKind constants.
 */
public interface FailureContext {
    OperationKind PACKAGE_SETUP = OperationKind.PACKAGE_SETUP;
}
