/*
 * IOException with a fixed message, thrown by executeCancellable when its cancellation check
 * reports true.
 */
package app.launcher3;

import java.io.IOException;

public final class DownloadCancelledException extends IOException {
    public DownloadCancelledException() {
        super("Download cancelled");
    }
}
