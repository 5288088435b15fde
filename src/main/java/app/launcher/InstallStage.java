/*
 * Six stage constants, declared in order from IDLE to WAITING_FOR_LATE_INSTALL_RESULT.
 */
package app.launcher;

public enum InstallStage {
    IDLE, PREPARING, WAITING_FOR_UNINSTALL, COMMITTING_INSTALL, WAITING_FOR_INSTALL_RESULT, WAITING_FOR_LATE_INSTALL_RESULT
}
