package app.launcher2;

/** Phase of the original-game install; IDLE before anything started. */
public enum InstallPhase {
    IDLE,
    PREPARING_INSTALLER,
    DOWNLOADING,
    VERIFYING,
    WAITING_FOR_ANDROID,
    READY,
    CANCELLED,
    FAILED
}
