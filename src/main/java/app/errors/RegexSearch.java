package app.errors;

import app.launcher3.DownloadAuthorizationExpiredException;
import app.launcher3.DownloadCheck;
import app.launcher3.ExpectationMismatchException;
import app.launcher3.HttpStatusException;

/** Tells failures caused by the download link itself from those a retry of the same link may cure. */
public final class RegexSearch {
    private RegexSearch() {
    }

    /**
     * True when some cause shows the link is stale: the host no longer serves or refuses it (HTTP
     * 403, 404, 410), its authorization expired, or its redirect no longer leads to the expected file.
     */
    public static boolean isStaleLink(Throwable failure) {
        for (Throwable cause = failure; cause != null; cause = cause.getCause() == cause ? null : cause.getCause()) {
            if (cause instanceof DownloadAuthorizationExpiredException) {
                return true;
            }
            if (cause instanceof HttpStatusException) {
                int code = ((HttpStatusException) cause).httpStatus;
                if (code == 403 || code == 404 || code == 410) {
                    return true;
                }
            }
            if (cause instanceof ExpectationMismatchException) {
                DownloadCheck check = ((ExpectationMismatchException) cause).failedCheck;
                if (check == DownloadCheck.REDIRECT_STATUS || check == DownloadCheck.REDIRECT_MISSING
                        || check == DownloadCheck.REDIRECT_PACKAGE || check == DownloadCheck.REDIRECT_SIZE) {
                    return true;
                }
            }
        }
        return false;
    }
}
