package app.sync;

import java.util.List;
import java.util.Map;

/**
 * The update-center queue as one sync saw it: an item per add-on id and the lines it logged.
 */
public final class AddonSnapshot {
    public final Map items;
    public final List<String> log;

    public AddonSnapshot(Map items, List<String> log) {
        this.items = items;
        this.log = log;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AddonSnapshot)) return false;
        AddonSnapshot other = (AddonSnapshot) obj;
        return items.equals(other.items) && log.equals(other.log);
    }

    @Override
    public int hashCode() {
        return items.hashCode() * 31 + log.hashCode();
    }

    @Override
    public String toString() {
        return "AddonSnapshot(items=" + items + ", log=" + log + ")";
    }
}
