package app.launcher2;

/**
 * Stage of an add-on or launcher update. Ordinals 1 to 4 are the four visible steps (queue,
 * download, verify, activate), so the order up to ACTIVATING is fixed.
 */
public enum CancelReason implements UpdateStep, UpdatePhase {
    IDLE,
    PREPARING,
    DOWNLOADING,
    VERIFYING,
    ACTIVATING,
    WAITING_FOR_ANDROID,
    READY,
    COMPLETED,
    CANCELLED,
    FAILED
}
