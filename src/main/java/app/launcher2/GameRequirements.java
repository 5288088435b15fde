package app.launcher2;

import java.util.ArrayList;
import java.util.List;

/**
 * The game an add-on needs: package, accepted version names, build codes and architectures,
 * and how strictly builds are matched ("exact" or "range").
 */
public final class GameRequirements {
    public final String packageName;
    // the game's name, shown while the details load
    public final String displayName;
    public final List<String> versions;
    public final List<Long> builds;
    public final List<String> architectures;
    public final String compatibilityMode;
    private long[] range;

    public GameRequirements(String packageName, String displayName, List<String> versions, List<Long> builds, List<String> architectures, String compatibilityMode) {
        this.packageName = packageName;
        this.displayName = displayName;
        this.versions = versions;
        this.builds = builds;
        this.architectures = architectures;
        this.compatibilityMode = compatibilityMode;
    }

    // Works out the lowest and highest accepted build once.
    public void ensureLoaded() {
        if (range == null) {
            List<Long> sorted = new ArrayList<>(builds);
            sorted.sort(null);
            range = sorted.isEmpty() ? new long[0] : new long[]{sorted.get(0), sorted.get(sorted.size() - 1)};
        }
    }

    // {lowest, highest} accepted build, empty when any build goes.
    public long[] buildRange() {
        ensureLoaded();
        return range;
    }
}
