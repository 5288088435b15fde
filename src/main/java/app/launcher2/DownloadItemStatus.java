package app.launcher2;

/** One queued add-on; the ordinal picks the button label (Update, Queued, Updating, Installed, Retry). */
public enum DownloadItemStatus {
    AVAILABLE,
    QUEUED,
    DOWNLOADING,
    INSTALLED,
    FAILED
}
