/*
 * IOException thrown when a cancellation check stops a game installation.
 */
package app.launcher3;

import java.io.IOException;

public final class InstallCancelledException extends IOException {
    public InstallCancelledException() {
        super("Game installation cancelled");
    }
}
