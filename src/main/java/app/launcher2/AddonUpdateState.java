/*
 * Holds the update panel's state as an immutable value. Several alias fields are filled from one
 * argument: visible from active, and isBusy, isRunning and updating from busy. A masked
 * constructor and copy build new states from a bit mask, where argument n of the main constructor,
 * counted from zero, maps to bit value 2 to the n: active 1, busy 2, cancelling 4, and so on up to
 * log 1048576. The getters derive downloading, checking and the effective action, and equals and
 * hashCode cover only the non-alias fields.
 */
package app.launcher2;

import java.util.List;
import java.util.Objects;

/**
 * The add-on update / update-check panel: whether it shows, what runs, the stage, progress,
 * texts and the log. Bit i of a mask stands for field i, in declaration order.
 */
public final class AddonUpdateState {
    // panel shown
    public final boolean active;
    public final boolean visible;
    // work running
    public final boolean busy;
    public final boolean isBusy;
    public final boolean isRunning;
    public final boolean updating;
    public final boolean cancelling;
    public final boolean cancelled;
    /**
     * stage and activationState always hold the same CancelReason; IDLE is the default the masked
     * constructor uses.
     */
    public final CancelReason stage;
    public final CancelReason activationState;
    // null while the amount of work is unknown
    public final Float progress;
    // add-on display name
    public final String name;
    // module id
    public final String key;
    public final String version;
    // "Add-on update" or "Update check"
    public final String flowTitle;
    // true only for an update check
    public final boolean checking;
    public final String headline;
    public final String defaultTitle;
    public final String message;
    public final String defaultDetail;
    // a verified download is waiting, so the next tap installs it
    public final boolean downloadReady;
    public final boolean succeeded;
    public final boolean finished;
    public final boolean failed;
    public final AddOnUpdateAction action;
    public final long downloadedBytes;
    public final long totalBytes;
    public final long expectedBytes;
    // lines handed on to the next step
    public final List logLines;
    public final List log;
    public final List logs;

    /**
     * Each alias is assigned from the same argument as its main field, so within one instance the
     * two never differ; for example, expectedBytes equals totalBytes and finished equals
     * succeeded.
     */
    public AddonUpdateState(boolean active, boolean busy, boolean cancelling, boolean cancelled, CancelReason stage, Float progress, String name, String key, String version, String flowTitle, boolean checking, String headline, String message, boolean downloadReady, boolean succeeded, boolean failed, AddOnUpdateAction action, long downloadedBytes, long totalBytes, List logLines, List log) {
        this.active = active;
        this.visible = active;
        this.busy = busy;
        this.isBusy = busy;
        this.isRunning = busy;
        this.updating = busy;
        this.cancelling = cancelling;
        this.cancelled = cancelled;
        this.stage = stage;
        this.activationState = stage;
        this.progress = progress;
        this.name = name;
        this.key = key;
        this.version = version;
        this.flowTitle = flowTitle;
        this.checking = checking;
        this.headline = headline;
        this.defaultTitle = headline;
        this.message = message;
        this.defaultDetail = message;
        this.downloadReady = downloadReady;
        this.succeeded = succeeded;
        this.finished = succeeded;
        this.failed = failed;
        this.action = action;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.expectedBytes = totalBytes;
        this.logLines = logLines;
        this.log = log;
        this.logs = log;
    }
    /**
     * A set bit replaces the argument in that position with a default: IDLE for stage, null for
     * progress and the texts, 0 for the byte counts and an empty list for each log. action is
     * always null here. For example, mask 16 | 32 = 48 gives stage IDLE and progress null and
     * keeps the texts.
     */
    public AddonUpdateState(CancelReason stage, Float progress, String name, String key, String version, String flowTitle, String headline, String message, long downloadedBytes, long totalBytes, List logLines, List log, int mask) {
        this((mask & 1) != 0 ? false : true,
                (mask & 2) != 0 ? false : true,
                (mask & 4) != 0 ? false : true,
                (mask & 8) != 0 ? false : true,
                (mask & 16) != 0 ? CancelReason.IDLE : stage,
                (mask & 32) != 0 ? null : progress,
                (mask & 64) != 0 ? null : name,
                (mask & 128) != 0 ? null : key,
                (mask & 256) != 0 ? null : version,
                (mask & 512) != 0 ? null : flowTitle,
                (mask & 1024) != 0 ? false : true,
                (mask & 2048) != 0 ? null : headline,
                (mask & 4096) != 0 ? null : message,
                (mask & 8192) != 0 ? false : true,
                (mask & 16384) != 0 ? false : true,
                (mask & 32768) != 0 ? false : true,
                null,
                (mask & 131072) != 0 ? 0L : downloadedBytes,
                (mask & 262144) != 0 ? 0L : totalBytes,
                (mask & 524288) != 0 ? List.of() : logLines,
                (mask & 1048576) != 0 ? List.of() : log);
    }

    /** Copy where a set mask bit keeps the old value of that field. */
    public static AddonUpdateState copy(AddonUpdateState old, boolean active, boolean busy, boolean cancelling, boolean cancelled, CancelReason stage, Float progress, String name, String key, String version, String headline, String message, boolean succeeded, boolean failed, long downloadedBytes, long totalBytes, List logLines, List log, int mask) {
        // For each field, a set bit keeps old's value and a clear bit takes the argument; mask 1 |
        // 32 = 33 keeps old.active and old.progress and takes everything else from the call.
        // flowTitle, checking, downloadReady and action have no parameter. They keep their old
        // values only when bits 512, 1024, 8192 and 65536 are set, and otherwise become null or
        // false.
        return new AddonUpdateState((mask & 1) != 0 ? old.active : active,
                (mask & 2) != 0 ? old.busy : busy,
                (mask & 4) != 0 ? old.cancelling : cancelling,
                (mask & 8) != 0 ? old.cancelled : cancelled,
                (mask & 16) != 0 ? old.stage : stage,
                (mask & 32) != 0 ? old.progress : progress,
                (mask & 64) != 0 ? old.name : name,
                (mask & 128) != 0 ? old.key : key,
                (mask & 256) != 0 ? old.version : version,
                (mask & 512) != 0 ? old.flowTitle : null,
                (mask & 1024) != 0 ? old.checking : false,
                (mask & 2048) != 0 ? old.headline : headline,
                (mask & 4096) != 0 ? old.message : message,
                (mask & 8192) != 0 ? old.downloadReady : false,
                (mask & 16384) != 0 ? old.succeeded : succeeded,
                (mask & 32768) != 0 ? old.failed : failed,
                (mask & 65536) != 0 ? old.action : null,
                (mask & 131072) != 0 ? old.downloadedBytes : downloadedBytes,
                (mask & 262144) != 0 ? old.totalBytes : totalBytes,
                (mask & 524288) != 0 ? old.logLines : logLines,
                (mask & 1048576) != 0 ? old.log : log);
    }

    public static AddonUpdateState copy$default(AddonUpdateState old, boolean active, boolean busy, boolean cancelling, boolean cancelled, CancelReason stage, Float progress, String name, String key, String version, String headline, String message, boolean succeeded, boolean failed, long downloadedBytes, long totalBytes, List logLines, List log, int mask) {
        // Forwards unchanged to copy, with the same meaning for the mask.
        return copy(old, active, busy, cancelling, cancelled, stage, progress, name, key, version, headline, message, succeeded, failed, downloadedBytes, totalBytes, logLines, log, mask);
    }

    public CancelReason getStage() {
        return stage;
    }

    // A running check is not a download; both read the busy flag.
    public boolean getDownloading() {
        // busy true with checking false counts as downloading; when busy is false, both getters
        // return false whatever checking holds.
        return busy && !checking;
    }

    public boolean getChecking() {
        return busy && checking;
    }

    public AddOnUpdateAction getAction() {
        // An explicit action wins; without one, a check maps to UPDATE_CHECK and anything else to
        // TRANSFER.
        return action != null ? action : checking ? AddOnUpdateAction.UPDATE_CHECK : AddOnUpdateAction.TRANSFER;
    }

    // The log a cancellation note is appended to.
    public List getCancelKey() {
        // Returns log, not logLines.
        return log;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AddonUpdateState)) return false;
        AddonUpdateState o = (AddonUpdateState) other;
        // Compares the main field of each alias group once; the aliases are filled from the same
        // arguments, so they need no separate check.
        return active == o.active
                && busy == o.busy
                && cancelling == o.cancelling
                && cancelled == o.cancelled
                && Objects.equals(stage, o.stage)
                && Objects.equals(progress, o.progress)
                && Objects.equals(name, o.name)
                && Objects.equals(key, o.key)
                && Objects.equals(version, o.version)
                && Objects.equals(flowTitle, o.flowTitle)
                && checking == o.checking
                && Objects.equals(headline, o.headline)
                && Objects.equals(message, o.message)
                && downloadReady == o.downloadReady
                && succeeded == o.succeeded
                && failed == o.failed
                && Objects.equals(action, o.action)
                && downloadedBytes == o.downloadedBytes
                && totalBytes == o.totalBytes
                && Objects.equals(logLines, o.logLines)
                && Objects.equals(log, o.log);
    }

    @Override
    public int hashCode() {
        // Hashes the same 21 fields as equals, so equal states hash alike.
        return Objects.hash(active, busy, cancelling, cancelled, stage, progress, name, key, version, flowTitle, checking, headline, message, downloadReady, succeeded, failed, action, downloadedBytes, totalBytes, logLines, log);
    }

    @Override
    public String toString() {
        // Prints the same fields as equals, without the aliases.
        return "AddonUpdateState(active=" + active + ", busy=" + busy + ", cancelling=" + cancelling + ", cancelled=" + cancelled + ", stage=" + stage + ", progress=" + progress + ", name=" + name + ", key=" + key + ", version=" + version + ", flowTitle=" + flowTitle + ", checking=" + checking + ", headline=" + headline + ", message=" + message + ", downloadReady=" + downloadReady + ", succeeded=" + succeeded + ", failed=" + failed + ", action=" + action + ", downloadedBytes=" + downloadedBytes + ", totalBytes=" + totalBytes + ", logLines=" + logLines + ", log=" + log + ")";
    }
}
