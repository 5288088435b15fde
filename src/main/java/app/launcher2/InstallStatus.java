package app.launcher2;

/** Where an add-on stands on this device; decides the primary action and the status colour. */
public enum InstallStatus implements UpdateStatus {
    READY,
    RUNNING,
    UPDATE_AVAILABLE,
    REPAIR_NEEDED,
    GAME_REQUIRED,
    UNSUPPORTED_VERSION,
    UNSUPPORTED_ABI
}
