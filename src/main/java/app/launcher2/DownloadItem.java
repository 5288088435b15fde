/*
 * Immutable value for one queued add-on: status, cancel reason, texts, byte progress and the last
 * error. Instances are made through the full constructor, the masked defaults constructor or copy.
 * They are compared by value, so two items built from the same data are equal.
 */
package app.launcher2;

import java.util.List;
import java.util.Objects;

/**
 * One add-on in the download queue.
 */
public final class DownloadItem {
    public final DownloadItemStatus status;
    public final CancelReason reason;
    public final String title;
    public final String detail;
    public final long downloadedBytes;
    public final long totalBytes;
    public final String error;

    public DownloadItem(DownloadItemStatus status, CancelReason reason, String title, String detail, long downloadedBytes, long totalBytes, String error) {
        this.status = status;
        this.reason = reason;
        this.title = title;
        this.detail = detail;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.error = error;
    }
    /**
     * A set bit replaces its argument with a default: 1 gives AVAILABLE, 2 IDLE, 8 a null detail,
     * 16 zero bytes and 64 a null error. title and totalBytes are always null and 0 whatever the
     * mask. For example, mask 127 gives an AVAILABLE, IDLE item with no texts and 0 of 0 bytes.
     */
    public DownloadItem(DownloadItemStatus status, CancelReason reason, String detail, long downloadedBytes, String error, int mask) {
        this((mask & 1) != 0 ? DownloadItemStatus.AVAILABLE : status, (mask & 2) != 0 ? CancelReason.IDLE : reason, null,
                (mask & 8) != 0 ? null : detail, (mask & 16) != 0 ? 0L : downloadedBytes, 0L, (mask & 64) != 0 ? null : error);
    }

    /** Copy where a set mask bit keeps the old value of that field. */
    public static DownloadItem copy(DownloadItem old, DownloadItemStatus status, CancelReason reason, String title, String detail, long downloadedBytes, long totalBytes, String error, int mask) {
        // Bits follow field order, from 1 (status) to 64 (error). Example: mask 1 | 2 | 4 | 8 | 32
        // | 64 = 111 with downloadedBytes 4096 changes only downloadedBytes and keeps the rest
        // from old.
        return new DownloadItem((mask & 1) != 0 ? old.status : status,
                (mask & 2) != 0 ? old.reason : reason,
                (mask & 4) != 0 ? old.title : title,
                (mask & 8) != 0 ? old.detail : detail,
                (mask & 16) != 0 ? old.downloadedBytes : downloadedBytes,
                (mask & 32) != 0 ? old.totalBytes : totalBytes,
                (mask & 64) != 0 ? old.error : error);
    }

    public static DownloadItem copy$default(DownloadItem old, DownloadItemStatus status, CancelReason reason, String title, String detail, long downloadedBytes, long totalBytes, String error, int mask) {
        // Forwards to copy with the same mask.
        return copy(old, status, reason, title, detail, downloadedBytes, totalBytes, error, mask);
    }

    public DownloadItemStatus getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DownloadItem)) return false;
        DownloadItem o = (DownloadItem) other;
        // Byte counts compare with ==; the other fields compare null-safely through
        // Objects.equals.
        return Objects.equals(status, o.status)
                && Objects.equals(reason, o.reason)
                && Objects.equals(title, o.title)
                && Objects.equals(detail, o.detail)
                && downloadedBytes == o.downloadedBytes
                && totalBytes == o.totalBytes
                && Objects.equals(error, o.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, reason, title, detail, downloadedBytes, totalBytes, error);
    }

    @Override
    public String toString() {
        return "DownloadItem(status=" + status + ", reason=" + reason + ", title=" + title + ", detail=" + detail + ", downloadedBytes=" + downloadedBytes + ", totalBytes=" + totalBytes + ", error=" + error + ")";
    }
}
