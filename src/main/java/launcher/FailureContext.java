package launcher;

import app.launcher.InstallStage2;

/**
 * The stage names the activity passes to FailureDescriber; they are the InstallStage2 constants.
 */
public interface FailureContext {
    InstallStage2 PACKAGE_SETUP = InstallStage2.PACKAGE_SETUP;
}
