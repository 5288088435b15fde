/*
 * Download checks whose failure ExpectationMismatchException reports; the name appears lowercased
 * in the exception message.
 */
package app.launcher3;

public enum DownloadCheck {
    SOURCE_URL,
    SOURCE_UNAVAILABLE,
    REDIRECT_STATUS,
    REDIRECT_MISSING,
    REDIRECT_URL,
    REDIRECT_PACKAGE,
    REDIRECT_SIZE,
    CONTENT_LENGTH,
    RANGE_METADATA,
    RANGE_MISMATCH,
    BODY_SIZE;
}
