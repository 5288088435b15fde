package app.launcher2;

/** The add-on status under the name the catalog screens use; the values are InstallStatus's. */
public interface UpdateStatus {
    InstallStatus READY = InstallStatus.READY;
    InstallStatus RUNNING = InstallStatus.RUNNING;
    InstallStatus UPDATE_AVAILABLE = InstallStatus.UPDATE_AVAILABLE;
    InstallStatus REPAIR_NEEDED = InstallStatus.REPAIR_NEEDED;
    InstallStatus GAME_REQUIRED = InstallStatus.GAME_REQUIRED;
    InstallStatus UNSUPPORTED_VERSION = InstallStatus.UNSUPPORTED_VERSION;
    InstallStatus UNSUPPORTED_ABI = InstallStatus.UNSUPPORTED_ABI;
}
