/*
 * Counts downloaded bytes against a known total and passes (downloaded, expected) to a listener,
 * throttled so calls happen only at completion or after enough bytes or time. Both mutators are
 * synchronized, so several threads may add bytes; reset reports zero and starts counting over.
 */
package app.launcher3;

import kotlin.jvm.functions.Function2;

public final class DownloadProgressTracker {
    public final long expectedSize;
    public long lastReportNanos;
    public long lastReportedBytes;
    public final Function2 progressListener;

    public DownloadProgressTracker(long expectedSize, long initialBytes, Function2 progressListener) {
        this.expectedSize = expectedSize;
        this.progressListener = progressListener;
        this.downloadedBytes = initialBytes;
        this.lastReportedBytes = initialBytes;
        this.lastReportNanos = System.nanoTime();
        // Only a positive starting count is reported at once; a zero start stays silent until the
        // first addBytes.
        if (initialBytes > 0) {
            progressListener.invoke(initialBytes, expectedSize);
        }
    }

    public final synchronized void addBytes(long count) {
        // addExact throws ArithmeticException on long overflow instead of wrapping; going past the
        // expected size throws IllegalArgumentException with the count already raised.
        this.downloadedBytes = Math.addExact(this.downloadedBytes, count);
        if (this.downloadedBytes > this.expectedSize) {
            throw new IllegalArgumentException("Download progress exceeded the expected size");
        }
        long nanoTime = System.nanoTime();
        long downloaded = this.downloadedBytes;
        // Report on completion, every 512 KiB or every 200 ms.
        if (downloaded == this.expectedSize || downloaded - this.lastReportedBytes >= 524288 || nanoTime - this.lastReportNanos >= 200000000) {
            this.progressListener.invoke(downloaded, this.expectedSize);
            // Both marks move only when a report is sent, so small chunks accumulate: ten 100 KiB
            // chunks report after the sixth (600 KiB is at least 512 KiB), unless 200 ms passed
            // first.
            this.lastReportedBytes = this.downloadedBytes;
            this.lastReportNanos = nanoTime;
        }
    }

    public long downloadedBytes;

    public final synchronized void reset() {
        // Zero is reported only when something had been counted or reported, so resetting a fresh
        // tracker makes no call.
        if (this.downloadedBytes > 0 || this.lastReportedBytes > 0) {
            this.progressListener.invoke(0, this.expectedSize);
        }
        this.downloadedBytes = 0;
        this.lastReportedBytes = 0;
        this.lastReportNanos = System.nanoTime();
    }
}
