/*
 * Checked exception with a fixed message about an expired module download authorization, keeping
 * the cause.
 */
package app.launcher3;

public final class DownloadAuthorizationExpiredException extends Exception {
    public DownloadAuthorizationExpiredException(Throwable cause) {
        super("The module download authorization expired", cause);
    }
}
