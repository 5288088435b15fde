/*
 * Holds one immutable snapshot of the patched game's setup: progress, flags, texts and a log.
 * Three constructors and the copy overloads use int masks, where bit value 1 << i belongs to the
 * i-th parameter of the main constructor. In order, 1 is inProgress, 2 cancelled, 4 checking, 8
 * stopping, 16 downloading, 32 failed, 64 keepPrepared, 128 phase, 256 progress, 512 patchName,
 * 1024 installing, 2048 awaitingAndroid, 4096 title, 8192 detail, 16384 session and 32768 log. The
 * third constructor uses its own bit scheme. New states come from copy, which either keeps old
 * fields or takes new ones.
 */
package app.launcher2;

import java.util.List;
import java.util.Objects;

/**
 * Progress of preparing and installing a patched game. Bit i of a mask stands for field i.
 */
public final class PatchUiState {
    public final boolean inProgress;
    /**
     * The main constructor always sets this to the same value as inProgress.
     */
    public final boolean active;
    public final boolean cancelled;
    public final boolean checking;
    public final boolean stopping;
    public final boolean downloading;
    public final boolean failed;
    // the prepared package can be retried without downloading again
    public final boolean keepPrepared;
    public final CancelReason phase;
    /**
     * This is null whenever mask bit 256 clears it in the second constructor. The third
     * constructor always passes null.
     */
    public final Float progress;
    // the game being patched, as the texts name it
    public final String patchName;
    public final String gameLabel;
    /**
     * Only the main constructor and copy can set this; both other constructors leave it false.
     */
    public final boolean installing;
    public final boolean awaitingAndroid;
    /**
     * The main constructor always sets this to the same value as awaitingAndroid.
     */
    public final boolean waitingForAndroid;
    public final String title;
    public final String detail;
    public final Object session;
    public final List log;

    public PatchUiState(boolean inProgress, boolean cancelled, boolean checking, boolean stopping, boolean downloading, boolean failed, boolean keepPrepared, CancelReason phase, Float progress, String patchName, boolean installing, boolean awaitingAndroid, String title, String detail, Object session, List log) {
        this.inProgress = inProgress;
        this.active = inProgress;
        this.cancelled = cancelled;
        this.checking = checking;
        this.stopping = stopping;
        this.downloading = downloading;
        this.failed = failed;
        this.keepPrepared = keepPrepared;
        this.phase = phase;
        this.progress = progress;
        this.patchName = patchName;
        this.gameLabel = patchName;
        this.installing = installing;
        this.awaitingAndroid = awaitingAndroid;
        this.waitingForAndroid = awaitingAndroid;
        this.title = title;
        this.detail = detail;
        this.session = session;
        this.log = log;
    }
    /**
     * Starts a state with every boolean false. A set mask bit replaces its argument with a
     * default: phase becomes IDLE, progress, patchName, title, detail and session become null, and
     * log becomes an empty list. For example, mask 128 | 32768 yields phase IDLE and an empty log
     * while keeping the other arguments.
     */
    public PatchUiState(CancelReason phase, Float progress, String patchName, String title, String detail, Object session, List log, int mask) {
        this(false,
                false,
                false,
                false,
                false,
                false,
                false,
                (mask & 128) != 0 ? CancelReason.IDLE : phase,
                (mask & 256) != 0 ? null : progress,
                (mask & 512) != 0 ? null : patchName,
                false,
                false,
                (mask & 4096) != 0 ? null : title,
                (mask & 8192) != 0 ? null : detail,
                (mask & 16384) != 0 ? null : session,
                (mask & 32768) != 0 ? List.of() : log);
    }

    // A message that a prepared package can be tried again: title and detail, with the failure
    // flag in bit 4 as in the overlay state.
    public PatchUiState(boolean inProgress, String title, String detail, boolean failed, int mask) {
        // This bit scheme differs from the field positions: 1 clears inProgress, 2 clears title, 4
        // clears detail and 16 clears failed. keepPrepared is always true and phase is IDLE. For
        // example, mask 6 keeps inProgress and failed and drops both texts.
        this((mask & 1) == 0 && inProgress, false, false, false, false, (mask & 16) == 0 && failed,
                true, CancelReason.IDLE, null, null, false, false,
                (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : detail, null, List.of());
    }

    /** Copy where a set mask bit keeps the old value of that field. */
    public static PatchUiState copy(PatchUiState old, boolean inProgress, boolean cancelled, boolean stopping, boolean failed, boolean keepPrepared, CancelReason phase, Float progress, String patchName, boolean installing, boolean awaitingAndroid, String title, String detail, List log, int mask) {
        // checking, downloading and session have no parameter here, so a clear bit 4, 16 or 16384
        // resets them to false, false and null. With mask 0 all three are reset while every other
        // field takes its argument.
        return new PatchUiState((mask & 1) != 0 ? old.inProgress : inProgress,
                (mask & 2) != 0 ? old.cancelled : cancelled,
                (mask & 4) != 0 ? old.checking : false,
                (mask & 8) != 0 ? old.stopping : stopping,
                (mask & 16) != 0 ? old.downloading : false,
                (mask & 32) != 0 ? old.failed : failed,
                (mask & 64) != 0 ? old.keepPrepared : keepPrepared,
                (mask & 128) != 0 ? old.phase : phase,
                (mask & 256) != 0 ? old.progress : progress,
                (mask & 512) != 0 ? old.patchName : patchName,
                (mask & 1024) != 0 ? old.installing : installing,
                (mask & 2048) != 0 ? old.awaitingAndroid : awaitingAndroid,
                (mask & 4096) != 0 ? old.title : title,
                (mask & 8192) != 0 ? old.detail : detail,
                (mask & 16384) != 0 ? old.session : null,
                (mask & 32768) != 0 ? old.log : log);
    }

    public static PatchUiState copy$default(PatchUiState old, boolean inProgress, boolean cancelled, boolean stopping, boolean failed, boolean keepPrepared, CancelReason phase, Float progress, String patchName, boolean installing, boolean awaitingAndroid, String title, String detail, List log, int mask) {
        // Forwards the same mask unchanged; it adds no default handling of its own.
        return copy(old, inProgress, cancelled, stopping, failed, keepPrepared, phase, progress, patchName, installing, awaitingAndroid, title, detail, log, mask);
    }

    /** The same copy with the two install flags left unset (null): a clear bit resets them. */
    public static PatchUiState copy(PatchUiState old, boolean inProgress, boolean cancelled, boolean stopping, boolean failed,
            boolean keepPrepared, CancelReason phase, Float progress, String patchName, Void installing, Void awaitingAndroid,
            String title, String detail, List log, int mask) {
        // A null literal cannot be passed to a boolean parameter, so calls that pass null for the
        // two install flags resolve to this overload. Bits 1024 and 2048 still keep the old
        // values.
        return copy(old, inProgress, cancelled, stopping, failed, keepPrepared, phase, progress, patchName,
                false, false, title, detail, log, mask);
    }

    /** The setup's log lines. */
    public List<String> getDetails() {
        // Returns the stored log reference itself. The raw List is exposed as List<String>, and
        // its elements are not type-checked.
        return log;
    }

    public CancelReason getPhase() {
        return phase;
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

    public boolean getAwaitingAndroid() {
        return awaitingAndroid;
    }

    public boolean getWaitingForAndroid() {
        // Reads awaitingAndroid, which always holds the same value as waitingForAndroid.
        return awaitingAndroid;
    }

    public String getPatchName() {
        return patchName;
    }

    // The log a cancellation note is appended to.
    public List getCancelKey() {
        // This is the same list reference that getDetails returns.
        return log;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PatchUiState)) return false;
        PatchUiState o = (PatchUiState) other;
        // Compares the sixteen constructor fields. active, gameLabel and waitingForAndroid always
        // match their sources, so leaving them out changes no result. log is compared element by
        // element through List.equals.
        return inProgress == o.inProgress
                && cancelled == o.cancelled
                && checking == o.checking
                && stopping == o.stopping
                && downloading == o.downloading
                && failed == o.failed
                && keepPrepared == o.keepPrepared
                && Objects.equals(phase, o.phase)
                && Objects.equals(progress, o.progress)
                && Objects.equals(patchName, o.patchName)
                && installing == o.installing
                && awaitingAndroid == o.awaitingAndroid
                && Objects.equals(title, o.title)
                && Objects.equals(detail, o.detail)
                && Objects.equals(session, o.session)
                && Objects.equals(log, o.log);
    }

    @Override
    public int hashCode() {
        // Hashes the same sixteen fields that equals compares, so equal states get equal hashes.
        return Objects.hash(inProgress, cancelled, checking, stopping, downloading, failed, keepPrepared, phase, progress, patchName, installing, awaitingAndroid, title, detail, session, log);
    }

    @Override
    public String toString() {
        // Prints the sixteen constructor fields and leaves out the three mirror fields.
        return "PatchUiState(inProgress=" + inProgress + ", cancelled=" + cancelled + ", checking=" + checking + ", stopping=" + stopping + ", downloading=" + downloading + ", failed=" + failed + ", keepPrepared=" + keepPrepared + ", phase=" + phase + ", progress=" + progress + ", patchName=" + patchName + ", installing=" + installing + ", awaitingAndroid=" + awaitingAndroid + ", title=" + title + ", detail=" + detail + ", session=" + session + ", log=" + log + ")";
    }
}
