/*
 * Holds one snapshot of the launcher self-update in final fields, and LauncherUpdateContent reads
 * it to draw its banner, header and full card. The primary constructor stores 21 values and sets
 * four more fields as copies of them. The mask constructor builds a mostly idle state, and copy
 * builds a new state from an old one, with each mask bit choosing between the old value and the
 * argument. Nothing changes a state after construction, so each step of an update produces a new
 * instance. equals, hashCode and toString all work over the same 21 stored values.
 */
package app.launcher2;

import java.util.List;
import java.util.Objects;

/**
 * Self-update of the launcher: availability, the running step, progress, texts and the log.
 * Bit i of a mask stands for field i (0 to 18); build and notes are carried along unchanged.
 */
public final class LauncherUpdateState {
    public final boolean available;
    /**
     * Always holds the same value as available, because no argument of its own sets it, which is
     * why equals and hashCode can leave it out.
     */
    public final boolean active;
    public final boolean checking;
    public final boolean downloading;
    public final boolean installing;
    public final boolean cancelling;
    public final boolean cancelled;
    public final CancelReason stage;
    /**
     * Always the same as stage, and getPhase also returns stage, so either name gives the same
     * value.
     */
    public final CancelReason phase;
    public final Float progress;
    // a verified package is saved and can be installed
    public final boolean downloaded;
    /**
     * Mirrors downloaded, so once a package is downloaded the full update card keeps its progress
     * row on screen, even with no bytes counted and no step running.
     */
    public final boolean progressVisible;
    public final boolean statusIsError;
    public final String version;
    public final List releaseNotes;
    public final boolean awaitingAndroid;
    public final String statusMessage;
    public final String detailMessage;
    public final long downloadedBytes;
    /**
     * The full update card shows its size row only when this is above zero.
     */
    public final long downloadSize;
    public final Object session;
    public final List log;
    // version code of the offered build
    public final long build;
    /**
     * Always equal to build, set from the same argument.
     */
    public final long targetVersionCode;
    public final String notes;

    /**
     * Argument order follows the mask bit order, with build and notes added last. The four derived
     * fields are filled here from available, stage, downloaded and build.
     */
    public LauncherUpdateState(boolean available, boolean checking, boolean downloading, boolean installing, boolean cancelling, boolean cancelled, CancelReason stage, Float progress, boolean downloaded, boolean statusIsError, String version, List releaseNotes, boolean awaitingAndroid, String statusMessage, String detailMessage, long downloadedBytes, long downloadSize, Object session, List log, long build, String notes) {
        this.available = available;
        this.active = available;
        this.checking = checking;
        this.downloading = downloading;
        this.installing = installing;
        this.cancelling = cancelling;
        this.cancelled = cancelled;
        this.stage = stage;
        this.phase = stage;
        this.progress = progress;
        this.downloaded = downloaded;
        this.progressVisible = downloaded;
        this.statusIsError = statusIsError;
        this.version = version;
        this.releaseNotes = releaseNotes;
        this.awaitingAndroid = awaitingAndroid;
        this.statusMessage = statusMessage;
        this.detailMessage = detailMessage;
        this.downloadedBytes = downloadedBytes;
        this.downloadSize = downloadSize;
        this.session = session;
        this.log = log;
        this.build = build;
        this.targetVersionCode = build;
        this.notes = notes;
    }
    /**
     * Here a set bit swaps the argument for a default: false for available and checking, null for
     * version and both messages, 0 for the two byte counts, and an empty list for log. For
     * example, mask 9216 (1024 + 8192) drops version and statusMessage. The remaining step fields
     * always start idle: stage IDLE, progress and session null, no release notes, and the other
     * flags false. build and notes are always taken as given.
     */
    public LauncherUpdateState(boolean available, boolean checking, long build, String version, String notes, String statusMessage, String detailMessage, long downloadedBytes, long downloadSize, List log, int mask) {
        this((mask & 1) != 0 ? false : available,
                (mask & 2) != 0 ? false : checking,
                false,
                false,
                false,
                false,
                CancelReason.IDLE,
                null,
                false,
                false,
                (mask & 1024) != 0 ? null : version,
                List.of(),
                false,
                (mask & 8192) != 0 ? null : statusMessage,
                (mask & 16384) != 0 ? null : detailMessage,
                (mask & 32768) != 0 ? 0L : downloadedBytes,
                (mask & 65536) != 0 ? 0L : downloadSize,
                null,
                (mask & 262144) != 0 ? List.of() : log,
                build,
                notes);
    }

    /** Copy where a set mask bit keeps the old value of that field. */
    public static LauncherUpdateState copy(LauncherUpdateState old, boolean checking, boolean downloading, boolean installing, boolean cancelling, boolean cancelled, CancelReason stage, Float progress, boolean downloaded, boolean statusIsError, String version, List releaseNotes, String statusMessage, String detailMessage, long downloadedBytes, long downloadSize, Object session, List log, int mask) {
        // A clear bit takes the argument, except bits 0 and 12, which have no parameter and so
        // reset available and awaitingAndroid to false. build and notes always come from old. For
        // example, mask 524283 (all 19 bits set except 4) keeps every old value and takes only
        // downloading from the argument.
        return new LauncherUpdateState((mask & 1) != 0 ? old.available : false,
                (mask & 2) != 0 ? old.checking : checking,
                (mask & 4) != 0 ? old.downloading : downloading,
                (mask & 8) != 0 ? old.installing : installing,
                (mask & 16) != 0 ? old.cancelling : cancelling,
                (mask & 32) != 0 ? old.cancelled : cancelled,
                (mask & 64) != 0 ? old.stage : stage,
                (mask & 128) != 0 ? old.progress : progress,
                (mask & 256) != 0 ? old.downloaded : downloaded,
                (mask & 512) != 0 ? old.statusIsError : statusIsError,
                (mask & 1024) != 0 ? old.version : version,
                (mask & 2048) != 0 ? old.releaseNotes : releaseNotes,
                (mask & 4096) != 0 ? old.awaitingAndroid : false,
                (mask & 8192) != 0 ? old.statusMessage : statusMessage,
                (mask & 16384) != 0 ? old.detailMessage : detailMessage,
                (mask & 32768) != 0 ? old.downloadedBytes : downloadedBytes,
                (mask & 65536) != 0 ? old.downloadSize : downloadSize,
                (mask & 131072) != 0 ? old.session : session,
                (mask & 262144) != 0 ? old.log : log,
                old.build,
                old.notes);
    }

    public static LauncherUpdateState copy$default(LauncherUpdateState old, boolean checking, boolean downloading, boolean installing, boolean cancelling, boolean cancelled, CancelReason stage, Float progress, boolean downloaded, boolean statusIsError, String version, List releaseNotes, String statusMessage, String detailMessage, long downloadedBytes, long downloadSize, Object session, List log, int mask) {
        // Forwards every argument unchanged, so it behaves exactly like copy.
        return copy(old, checking, downloading, installing, cancelling, cancelled, stage, progress, downloaded, statusIsError, version, releaseNotes, statusMessage, detailMessage, downloadedBytes, downloadSize, session, log, mask);
    }

    public CancelReason getPhase() {
        return stage;
    }

    public boolean getChecking() {
        return checking;
    }

    public boolean getDownloading() {
        return downloading;
    }

    public boolean getInstalling() {
        return installing;
    }

    // Android's confirmation screen is up.
    public boolean getAwaitingAndroid() {
        // True also when only the stage says so. For example, stage WAITING_FOR_ANDROID with the
        // flag false still returns true.
        return awaitingAndroid || stage == CancelReason.WAITING_FOR_ANDROID;
    }

    public boolean getWaitingForAndroid() {
        // Same result as getAwaitingAndroid, under a second name.
        return getAwaitingAndroid();
    }

    // The log a cancellation note is appended to.
    public List getCancelKey() {
        // Returns the list this state holds, not a copy of it.
        return log;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LauncherUpdateState)) return false;
        LauncherUpdateState o = (LauncherUpdateState) other;
        // Compares the 21 stored values and leaves out the four derived fields, since those follow
        // from available, stage, downloaded and build. The lists are compared with their own
        // equals, element by element.
        return available == o.available
                && checking == o.checking
                && downloading == o.downloading
                && installing == o.installing
                && cancelling == o.cancelling
                && cancelled == o.cancelled
                && Objects.equals(stage, o.stage)
                && Objects.equals(progress, o.progress)
                && downloaded == o.downloaded
                && statusIsError == o.statusIsError
                && Objects.equals(version, o.version)
                && Objects.equals(releaseNotes, o.releaseNotes)
                && awaitingAndroid == o.awaitingAndroid
                && Objects.equals(statusMessage, o.statusMessage)
                && Objects.equals(detailMessage, o.detailMessage)
                && downloadedBytes == o.downloadedBytes
                && downloadSize == o.downloadSize
                && Objects.equals(session, o.session)
                && Objects.equals(log, o.log)
                && build == o.build
                && Objects.equals(notes, o.notes);
    }

    @Override
    public int hashCode() {
        // Hashes the same 21 values that equals compares, so equal states always hash alike.
        return Objects.hash(available, checking, downloading, installing, cancelling, cancelled, stage, progress, downloaded, statusIsError, version, releaseNotes, awaitingAndroid, statusMessage, detailMessage, downloadedBytes, downloadSize, session, log, build, notes);
    }

    @Override
    public String toString() {
        // Prints the 21 stored values in constructor order. The derived fields are left out.
        return "LauncherUpdateState(available=" + available + ", checking=" + checking + ", downloading=" + downloading + ", installing=" + installing + ", cancelling=" + cancelling + ", cancelled=" + cancelled + ", stage=" + stage + ", progress=" + progress + ", downloaded=" + downloaded + ", statusIsError=" + statusIsError + ", version=" + version + ", releaseNotes=" + releaseNotes + ", awaitingAndroid=" + awaitingAndroid + ", statusMessage=" + statusMessage + ", detailMessage=" + detailMessage + ", downloadedBytes=" + downloadedBytes + ", downloadSize=" + downloadSize + ", session=" + session + ", log=" + log + ", build=" + build + ", notes=" + notes + ")";
    }
}
