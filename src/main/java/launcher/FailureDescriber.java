/*
 * Maps a Throwable and the running OperationKind to a TransferFailurePresentation made of a
 * headline and a detail. describe first unwraps the error with rootCause, then walks an ordered
 * chain of checks where the first match wins. label supplies the stage word for generic headlines,
 * and isStorageFailure matches disk-full messages. Cancellation is tested on the original error
 * rather than the root, so a cancel that wraps some other cause still reads as stopped. The
 * verified flag appends one sentence to whichever detail was chosen.
 */
package launcher;

import app.launcher.OperationKind;
import app.launcher.TransferFailurePresentation;
import app.launcher3.DownloadAuthorizationExpiredException;
import app.launcher3.DownloadCancelledException;
import app.launcher3.ExpectationMismatchException;
import app.launcher3.HttpStatusException;
import app.launcher3.InstallCancelledException;
import app.launcher3.InstallTimeout;
import app.launcher3.PackageValidationException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLException;

/**
 * Turns a transfer or install failure into the headline and detail the user sees. The stage names
 * what was running; verified says a checked package is still saved, so a retry need not download it.
 */
public final class FailureDescriber {
    private FailureDescriber() {
    }

    /** Mask bit 2 defaults verified to false, bit 3 defaults fallback to null. */
    public static TransferFailurePresentation describe(Throwable error, OperationKind stage, boolean verified, String fallback, int mask) {
        // mask follows the default-argument convention: for example, mask 12 resets both verified
        // and fallback, whatever the caller passed.
        if ((mask & 4) != 0) verified = false;
        if ((mask & 8) != 0) fallback = null;
        String what = label(stage);
        String headline;
        String detail;
        Throwable root = rootCause(error);
        // This is checked on error itself, not root, so a DownloadCancelledException that wraps an
        // IOException still yields, for example, "Game download stopped".
        if (error instanceof DownloadCancelledException || error instanceof InstallCancelledException) {
            headline = what + " stopped";
            detail = "Nothing else was changed. Try again whenever you're ready.";
        } else if (root instanceof DownloadAuthorizationExpiredException) {
            headline = "Download link expired";
            detail = "The download authorization expired. Try again to request a fresh one.";
        } else if (root instanceof HttpStatusException) {
            int code = ((HttpStatusException) root).httpStatus;
            // For example, HTTP 403 gives "Access was refused", while HTTP 429 misses all these
            // ranges and falls through to "<stage> failed".
            if (code == 401 || code == 403) {
                headline = "Access was refused";
                detail = "The server refused this download (HTTP " + code + "). Check your launcher access, then try again.";
            } else if (code == 404 || code == 410) {
                headline = "Package no longer available";
                detail = "The server no longer offers this package (HTTP " + code + "). Refresh and try again.";
            } else if (code >= 500) {
                headline = "Server unavailable";
                detail = "The server could not answer right now (HTTP " + code + "). Try again in a few minutes.";
            } else {
                headline = what + " failed";
                detail = "The server answered with HTTP " + code + ". Try again.";
            }
        } else if (root instanceof InstallTimeout) {
            headline = "Android did not respond";
            detail = "Android's installer did not answer in time. Try again.";
        } else if (root instanceof SocketTimeoutException) {
            headline = "Connection timed out";
            detail = "The server took too long to answer. Check your connection and try again.";
        } else if (root instanceof UnknownHostException || root instanceof ConnectException || root instanceof SSLException) {
            headline = "No connection";
            detail = "Couldn't reach the server. Check your internet connection and try again.";
        } else if (root instanceof ExpectationMismatchException || root instanceof PackageValidationException
                || root instanceof GeneralSecurityException || root instanceof SecurityException) {
            headline = "Verification failed";
            detail = "The package did not match its signed release, so nothing was installed.";
        } else if (isStorageFailure(root)) {
            headline = "Not enough storage";
            detail = "Free some space on this device, then try again.";
        } else if (root instanceof IOException && !(root instanceof FileNotFoundException)) {
            headline = what + " interrupted";
            detail = "The transfer was interrupted. Try again; finished parts are kept.";
        } else {
            headline = what + " failed";
            detail = fallback != null ? fallback : "Something went wrong. Try again.";
        }
        // The sentence is appended to every branch's detail, including cancellation.
        if (verified) {
            detail = detail + " The verified package remains saved, so a retry won't download it again.";
        }
        return new TransferFailurePresentation(headline, detail);
    }

    private static String label(OperationKind stage) {
        // stage must not be null; any stage not listed, such as PACKAGE_SETUP, is labelled
        // "Setup".
        switch (stage) {
            case LAUNCHER_UPDATE: return "Launcher update";
            case ADD_ON_DOWNLOAD: return "Add-on download";
            case ADD_ON_UPDATE: return "Add-on update";
            case ADD_ON_REPAIR: return "Add-on repair";
            case GAME_DOWNLOAD: return "Game download";
            case UPDATE_CHECK: return "Update check";
            default: return "Setup";
        }
    }

    // Wrappers are skipped, so a cause like a timeout inside a generic failure still decides the text.
    private static Throwable rootCause(Throwable error) {
        Throwable current = error;
        // The walk stops at HttpStatusException and PackageValidationException, so their own type
        // and status code decide the text even when they carry a cause; the self-cause check ends
        // the loop on an error that names itself as its cause.
        while (current.getCause() != null && current.getCause() != current
                && !(current instanceof HttpStatusException) && !(current instanceof PackageValidationException)) {
            current = current.getCause();
        }
        return current;
    }

    private static boolean isStorageFailure(Throwable error) {
        String message = error.getMessage();
        // Only the root's own message is searched for either substring; a null message counts as
        // not a storage failure.
        return message != null && (message.contains("ENOSPC") || message.contains("No space left"));
    }
}
