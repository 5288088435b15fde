/*
 * IOException for a failed download request, holding the HTTP status both in the message and as a
 * field callers can branch on.
 */
package app.launcher3;

import app.hashing.Hashes;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    public final int httpStatus;

    public HttpStatusException(int httpStatus) {
        super(Hashes.concatWithInt("Download request failed with HTTP ", httpStatus));
        this.httpStatus = httpStatus;
    }
}
