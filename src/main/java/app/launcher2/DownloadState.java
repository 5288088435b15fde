/*
 * Immutable snapshot of the batch download queue, rebuilt through copy and compared by value. Two
 * fields are aliases: active always equals downloading, and queued is always the same map as
 * items, so they cannot diverge within one instance.
 */
package app.launcher2;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The multi add-on download queue: per-package items, the selection and the run flags.
 */
public final class DownloadState {
    // package name -> DownloadItem
    public final Map items;
    public final Set selected;
    public final List packageNames;
    public final boolean verifying;
    public final boolean downloading;
    public final boolean active;
    public final boolean cancelled;
    public final List log;
    // The same items map under the name the update center's batch end writes it (bit 128 of copy).
    public final Map queued;

    public DownloadState(Map items, Set selected, List packageNames, boolean verifying, boolean downloading, boolean cancelled, List log, Map queued) {
        this.items = items;
        this.selected = selected;
        this.packageNames = packageNames;
        this.verifying = verifying;
        this.downloading = downloading;
        this.active = downloading;
        this.cancelled = cancelled;
        this.log = log;
        this.queued = items;
    }
    /** Copy where a set mask bit keeps the old value of that field. */
    public static DownloadState copy(DownloadState old, Map items, Set selected, boolean downloading, boolean cancelled, Map queued, int mask) {
        // Some fields are not taken from arguments here. Unless their bit is set, packageNames and
        // log become empty lists and verifying becomes false. items comes from the queued argument
        // unless bit 128 is set; only then does bit 1 choose between old.items and the items
        // argument. Example: mask 2 | 4 | 64 = 70 keeps selected, packageNames and log, takes
        // items from queued, clears verifying, and sets downloading and cancelled from the
        // arguments.
        return new DownloadState((mask & 128) == 0 ? queued : (mask & 1) != 0 ? old.items : items,
                (mask & 2) != 0 ? old.selected : selected,
                (mask & 4) != 0 ? old.packageNames : List.of(),
                (mask & 8) != 0 ? old.verifying : false,
                (mask & 16) != 0 ? old.downloading : downloading,
                (mask & 32) != 0 ? old.cancelled : cancelled,
                (mask & 64) != 0 ? old.log : List.of(),
                (mask & 128) != 0 ? old.queued : queued);
    }

    public static DownloadState copy$default(DownloadState old, Map items, Set selected, boolean downloading, boolean cancelled, Map queued, int mask) {
        return copy(old, items, selected, downloading, cancelled, queued, mask);
    }

    public Map getItems() {
        return items;
    }

    public Set getSelected() {
        return selected;
    }

    public List getPackageNames() {
        return packageNames;
    }

    public boolean getVerifying() {
        return verifying;
    }

    public boolean getDownloading() {
        return downloading;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DownloadState)) return false;
        DownloadState o = (DownloadState) other;
        // Compares the eight constructor fields; active is left out because it mirrors
        // downloading.
        return Objects.equals(items, o.items)
                && Objects.equals(selected, o.selected)
                && Objects.equals(packageNames, o.packageNames)
                && verifying == o.verifying
                && downloading == o.downloading
                && cancelled == o.cancelled
                && Objects.equals(log, o.log)
                && Objects.equals(queued, o.queued);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal states get equal hashes.
        return Objects.hash(items, selected, packageNames, verifying, downloading, cancelled, log, queued);
    }

    @Override
    public String toString() {
        return "DownloadState(items=" + items + ", selected=" + selected + ", packageNames=" + packageNames + ", verifying=" + verifying + ", downloading=" + downloading + ", cancelled=" + cancelled + ", log=" + log + ", queued=" + queued + ")";
    }
}
