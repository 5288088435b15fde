/*
 * Immutable pair of byte counts with value equality, so two reports of the same counts compare
 * equal.
 */
package app.launcher;

/**
 * Bytes downloaded so far and the expected total (0 when unknown).
 */
public final class DownloadProgress {
    public final long downloaded;
    public final long total;

    public DownloadProgress(long downloaded, long total) {
        this.downloaded = downloaded;
        this.total = total;
    }

    @Override
    public boolean equals(Object other) {
        // A null argument also fails instanceof and returns false.
        if (!(other instanceof DownloadProgress)) {
            return false;
        }
        DownloadProgress progress = (DownloadProgress) other;
        return downloaded == progress.downloaded && total == progress.total;
    }

    @Override
    public int hashCode() {
        // Combines both fields, so equal objects hash equally; for example, (10, 0) gives 10 * 31
        // + 0 = 310.
        return Long.hashCode(downloaded) * 31 + Long.hashCode(total);
    }

    @Override
    public String toString() {
        return "DownloadProgress(downloaded=" + downloaded + ", total=" + total + ")";
    }
}
