package app.launcher2;

/** The update stage under the name some screens use; the values are CancelReason's. */
public interface UpdatePhase {
    CancelReason IDLE = CancelReason.IDLE;
    CancelReason PREPARING = CancelReason.PREPARING;
    CancelReason DOWNLOADING = CancelReason.DOWNLOADING;
    CancelReason VERIFYING = CancelReason.VERIFYING;
    CancelReason ACTIVATING = CancelReason.ACTIVATING;
    CancelReason WAITING_FOR_ANDROID = CancelReason.WAITING_FOR_ANDROID;
    CancelReason READY = CancelReason.READY;
    CancelReason COMPLETED = CancelReason.COMPLETED;
    CancelReason CANCELLED = CancelReason.CANCELLED;
    CancelReason FAILED = CancelReason.FAILED;
}
