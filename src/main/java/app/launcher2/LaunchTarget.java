package app.launcher2;

import java.util.Objects;

/**
 * The installed game build an add-on runs on: ids, the package, its revision and size, names,
 * and whether this device and version are supported.
 */
public final class LaunchTarget {
    public final String id;
    // catalog key of the add-on for this game
    public final String key;
    public final String packageName;
    public final long revision;
    public final Long expectedSize;
    public final Details details;
    public final Details metadata;
    public final Details game;
    public final boolean abiSupported;
    public final boolean versionSupported;
    // the game files have to be prepared before the first launch
    public final boolean preparationNeeded;

    public LaunchTarget(String id, String key, String packageName, long revision, Long expectedSize, Details details,
            boolean abiSupported, boolean versionSupported, boolean preparationNeeded) {
        this.id = id;
        this.key = key;
        this.packageName = packageName;
        this.revision = revision;
        this.expectedSize = expectedSize;
        this.details = details;
        this.metadata = details;
        this.game = details;
        this.abiSupported = abiSupported;
        this.versionSupported = versionSupported;
        this.preparationNeeded = preparationNeeded;
    }

    /** The target's package facts (packageName), as the install flow reads them. */
    public LaunchTarget getInfo() {
        return this;
    }

    public boolean needsPreparation() {
        return preparationNeeded;
    }

    /** Names of the game: shown name, release channel, namespace and title. */
    public static final class Details {
        public final String displayName;
        public final String channel;
        public final String name;
        public final String title;

        public Details(String displayName, String channel, String name, String title) {
            this.displayName = displayName;
            this.channel = channel;
            this.name = name;
            this.title = title;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Details)) return false;
            Details o = (Details) other;
            return Objects.equals(displayName, o.displayName) && Objects.equals(channel, o.channel)
                    && Objects.equals(name, o.name) && Objects.equals(title, o.title);
        }

        @Override
        public int hashCode() {
            return Objects.hash(displayName, channel, name, title);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LaunchTarget)) return false;
        LaunchTarget o = (LaunchTarget) other;
        return Objects.equals(id, o.id) && Objects.equals(key, o.key) && Objects.equals(packageName, o.packageName)
                && revision == o.revision && Objects.equals(expectedSize, o.expectedSize) && Objects.equals(details, o.details)
                && abiSupported == o.abiSupported && versionSupported == o.versionSupported && preparationNeeded == o.preparationNeeded;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, key, packageName, revision, expectedSize, details, abiSupported, versionSupported, preparationNeeded);
    }

    @Override
    public String toString() {
        return "LaunchTarget(id=" + id + ", key=" + key + ", packageName=" + packageName + ", revision=" + revision + ")";
    }
}
