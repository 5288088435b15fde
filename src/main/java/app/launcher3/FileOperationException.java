/*
 * IOException whose message is a file, an optional second file after " -> ", then ": " and a
 * reason; the other constructor wraps a message and cause.
 */
package app.launcher3;

import java.io.File;
import java.io.IOException;

public class FileOperationException extends IOException {
    public FileOperationException(File file, File other, String reason) {
        super(file.toString() + (other != null ? " -> " + other : "") + ": ".concat(reason));
    }

    public FileOperationException(String message, Throwable cause) {
        super(message, cause);
    }
}
