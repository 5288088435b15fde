/*
 * Checked exception that wraps the cause of a failed package operation with a message.
 */
package app.launcher3;

public final class PackageOperationException extends Exception {
    public PackageOperationException(String message, Throwable cause) {
        super(message, cause);
    }
}
