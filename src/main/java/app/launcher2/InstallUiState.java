/*
 * Immutable snapshot of the original-game install screen. It is built either from all 22 stored
 * values or from a short constructor plus a bit mask, and copy builds a new snapshot instead of
 * changing one. waitingForAndroid, failed, statusTitle and statusDetail are aliases set from the
 * same arguments as their partners. isBusy, isRunning, working and succeeded are derived in the
 * main constructor, so they always agree with the stored flags. equals, hashCode and toString
 * cover only the 22 stored values, and InstallScreens and InstallUiLambda read these fields to
 * choose marks, hints and labels.
 */
package app.launcher2;

import java.util.List;
import java.util.Objects;

/**
 * The original-game download and install screen. Bit i of a mask stands for field i (0 to 20).
 */
public final class InstallUiState {
    // back from Google Play
    public final boolean awaitingReturn;
    public final boolean active;
    public final boolean downloading;
    public final boolean cancelling;
    public final boolean verifying;
    public final boolean installing;
    public final boolean awaitingAndroid;
    public final boolean waitingForAndroid;
    public final boolean canRetryInstall;
    public final boolean error;
    public final boolean failed;
    public final boolean cancelled;
    public final InstallPhase phase;
    /**
     * Fraction of the work done, shown multiplied by 100 as a percentage; null while the amount is
     * unknown.
     */
    public final Float progress;
    public final String gameTitle;
    public final String versionName;
    public final String versionDetail;
    public final String title;
    public final String statusTitle;
    public final String detail;
    public final String statusDetail;
    /**
     * Bytes fetched so far. A value above 0 keeps the progress block on screen after the attempt
     * has ended.
     */
    public final long downloadedBytes;
    public final long totalBytes;
    public final Object session;
    public final List log;
    // PackageInstaller session of the running install
    public final Integer sessionId;
    // Something runs that a second tap would cancel.
    public final boolean isBusy;
    public final boolean isRunning;
    public final boolean working;
    // the game is installed and ready
    public final boolean succeeded;

    public InstallUiState(boolean awaitingReturn, boolean active, boolean downloading, boolean cancelling, boolean verifying, boolean installing, boolean awaitingAndroid, boolean canRetryInstall, boolean error, boolean cancelled, InstallPhase phase, Float progress, String gameTitle, String versionName, String versionDetail, String title, String detail, long downloadedBytes, long totalBytes, Object session, List log, Integer sessionId) {
        this.awaitingReturn = awaitingReturn;
        this.active = active;
        this.downloading = downloading;
        this.cancelling = cancelling;
        this.verifying = verifying;
        this.installing = installing;
        this.awaitingAndroid = awaitingAndroid;
        // waitingForAndroid takes the same argument as awaitingAndroid. In the same way failed
        // mirrors error, statusTitle mirrors title and statusDetail mirrors detail.
        this.waitingForAndroid = awaitingAndroid;
        this.canRetryInstall = canRetryInstall;
        this.error = error;
        this.failed = error;
        this.cancelled = cancelled;
        this.phase = phase;
        this.progress = progress;
        this.gameTitle = gameTitle;
        this.versionName = versionName;
        this.versionDetail = versionDetail;
        this.title = title;
        this.statusTitle = title;
        this.detail = detail;
        this.statusDetail = detail;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.session = session;
        this.log = log;
        this.sessionId = sessionId;
        // Busy needs at least one activity flag set and neither cancelled nor error. For example,
        // downloading with error true gives false, so a failed download's second button stops
        // reading "Cancel".
        this.isBusy = !cancelled && !error && (active || downloading || verifying || installing);
        this.isRunning = isBusy;
        this.working = isBusy;
        // Succeeded only when the phase is READY and no error is set.
        this.succeeded = phase == InstallPhase.READY && !error;
    }
    /**
     * For each flag, a set mask bit gives false and a clear bit gives true, so mask 0 turns every
     * flag on; mask 2 turns off only active. For the other fields, a set bit swaps the argument
     * for a default: IDLE, null, empty text, 0 or an empty log. awaitingReturn always comes from
     * its argument, and totalBytes, session and sessionId are always 0 or null.
     */
    public InstallUiState(boolean awaitingReturn, InstallPhase phase, Float progress, String gameTitle, String versionName, String versionDetail, String title, String detail, long downloadedBytes, List log, int mask) {
        this(awaitingReturn,
                (mask & 2) != 0 ? false : true,
                (mask & 4) != 0 ? false : true,
                (mask & 8) != 0 ? false : true,
                (mask & 16) != 0 ? false : true,
                (mask & 32) != 0 ? false : true,
                (mask & 64) != 0 ? false : true,
                (mask & 128) != 0 ? false : true,
                (mask & 256) != 0 ? false : true,
                (mask & 512) != 0 ? false : true,
                (mask & 1024) != 0 ? InstallPhase.IDLE : phase,
                (mask & 2048) != 0 ? null : progress,
                (mask & 4096) != 0 ? "" : gameTitle,
                (mask & 8192) != 0 ? "" : versionName,
                (mask & 16384) != 0 ? "" : versionDetail,
                (mask & 32768) != 0 ? null : title,
                (mask & 65536) != 0 ? null : detail,
                (mask & 131072) != 0 ? 0L : downloadedBytes,
                0L,
                null,
                (mask & 1048576) != 0 ? List.of() : log,
                null);
    }

    /** Copy where a set mask bit keeps the old value of that field. */
    public static InstallUiState copy(InstallUiState old, boolean active, boolean downloading, boolean cancelling, boolean installing, boolean awaitingAndroid, boolean error, boolean cancelled, InstallPhase phase, String title, String detail, long downloadedBytes, long totalBytes, Float progress, List log, int mask) {
        // A set bit keeps the old value and a clear bit takes the argument. awaitingReturn,
        // verifying and canRetryInstall have no argument here, so clearing bit 0, 4 or 7 resets
        // them to false. Progress is kept by bit 19, not bit 11. gameTitle, the version texts,
        // session and sessionId are always carried over. For example, mask 3 keeps awaitingReturn
        // and active and takes every other flag from the arguments. The derived flags are
        // recomputed for the new object.
        return new InstallUiState((mask & 1) != 0 ? old.awaitingReturn : false,
                (mask & 2) != 0 ? old.active : active,
                (mask & 4) != 0 ? old.downloading : downloading,
                (mask & 8) != 0 ? old.cancelling : cancelling,
                (mask & 16) != 0 ? old.verifying : false,
                (mask & 32) != 0 ? old.installing : installing,
                (mask & 64) != 0 ? old.awaitingAndroid : awaitingAndroid,
                (mask & 128) != 0 ? old.canRetryInstall : false,
                (mask & 256) != 0 ? old.error : error,
                (mask & 512) != 0 ? old.cancelled : cancelled,
                (mask & 1024) != 0 ? old.phase : phase,
                (mask & 524288) != 0 ? old.progress : progress,
                old.gameTitle,
                old.versionName,
                old.versionDetail,
                (mask & 32768) != 0 ? old.title : title,
                (mask & 65536) != 0 ? old.detail : detail,
                (mask & 131072) != 0 ? old.downloadedBytes : downloadedBytes,
                (mask & 262144) != 0 ? old.totalBytes : totalBytes,
                old.session,
                (mask & 1048576) != 0 ? old.log : log,
                old.sessionId);
    }

    public InstallPhase getPhase() {
        return phase;
    }

    public boolean getDownloading() {
        return downloading;
    }

    public boolean getInstalling() {
        return installing;
    }

    public boolean getAwaitingAndroid() {
        return awaitingAndroid;
    }

    /**
     * Returns awaitingAndroid, which is the same value as the waitingForAndroid field.
     */
    public boolean getWaitingForAndroid() {
        return awaitingAndroid;
    }

    /** The technical log lines shown under the install screen. */
    public List<String> getTechDetails() {
        // Returns the stored list object itself, the same one getCancelKey returns.
        return log;
    }

    // The log a cancellation note is appended to.
    public List getCancelKey() {
        return log;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InstallUiState)) return false;
        InstallUiState o = (InstallUiState) other;
        // Compares the 22 stored values. The alias and derived fields are computed from these, so
        // equal stored values always mean equal aliases and derived flags.
        return awaitingReturn == o.awaitingReturn
                && active == o.active
                && downloading == o.downloading
                && cancelling == o.cancelling
                && verifying == o.verifying
                && installing == o.installing
                && awaitingAndroid == o.awaitingAndroid
                && canRetryInstall == o.canRetryInstall
                && error == o.error
                && cancelled == o.cancelled
                && Objects.equals(phase, o.phase)
                && Objects.equals(progress, o.progress)
                && Objects.equals(gameTitle, o.gameTitle)
                && Objects.equals(versionName, o.versionName)
                && Objects.equals(versionDetail, o.versionDetail)
                && Objects.equals(title, o.title)
                && Objects.equals(detail, o.detail)
                && downloadedBytes == o.downloadedBytes
                && totalBytes == o.totalBytes
                && Objects.equals(session, o.session)
                && Objects.equals(log, o.log)
                && Objects.equals(sessionId, o.sessionId);
    }

    @Override
    public int hashCode() {
        // Hashes the same 22 values that equals compares, so equal states always get equal hashes.
        return Objects.hash(awaitingReturn, active, downloading, cancelling, verifying, installing, awaitingAndroid, canRetryInstall, error, cancelled, phase, progress, gameTitle, versionName, versionDetail, title, detail, downloadedBytes, totalBytes, session, log, sessionId);
    }

    @Override
    public String toString() {
        return "InstallUiState(awaitingReturn=" + awaitingReturn + ", active=" + active + ", downloading=" + downloading + ", cancelling=" + cancelling + ", verifying=" + verifying + ", installing=" + installing + ", awaitingAndroid=" + awaitingAndroid + ", canRetryInstall=" + canRetryInstall + ", error=" + error + ", cancelled=" + cancelled + ", phase=" + phase + ", progress=" + progress + ", gameTitle=" + gameTitle + ", versionName=" + versionName + ", versionDetail=" + versionDetail + ", title=" + title + ", detail=" + detail + ", downloadedBytes=" + downloadedBytes + ", totalBytes=" + totalBytes + ", session=" + session + ", log=" + log + ", sessionId=" + sessionId + ")";
    }
}
