/*
 * Immutable changelog row for one launcher build: build number, version text, notes and publish
 * time in epoch seconds, with value equality and hashing over all four.
 */
package app.launcher3;

import app.hashing.Hashes;

public final class LauncherChangelogEntry {
    public final long build;
    public final String notes;
    public final long publishedAtEpochSeconds;
    public final String version;

    /**
     * Parameter order (build, publish time, version, notes) differs from the field and toString
     * order, so positional callers must follow the parameters.
     */
    public LauncherChangelogEntry(long build, long publishedAtEpochSeconds, String version, String notes) {
        this.build = build;
        this.version = version;
        this.notes = notes;
        this.publishedAtEpochSeconds = publishedAtEpochSeconds;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LauncherChangelogEntry)) {
                return false;
            }
            LauncherChangelogEntry launcherChangelogEntry = (LauncherChangelogEntry) obj;
            // version and notes are compared by calling equals on this instance's values, and the
            // constructor does not check them, so they must be non-null.
            if (this.build != launcherChangelogEntry.build || !this.version.equals(launcherChangelogEntry.version) || !this.notes.equals(launcherChangelogEntry.notes) || this.publishedAtEpochSeconds != launcherChangelogEntry.publishedAtEpochSeconds) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Build hash times 31 is mixed with version, then notes, and the publish-time hash is
        // added last; a publish time of 0 adds 0.
        return Long.hashCode(this.publishedAtEpochSeconds) + Hashes.mixString(Hashes.mixString(Long.hashCode(this.build) * 31, 31, this.version), 31, this.notes);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LauncherChangelogEntry(build=");
        sb.append(this.build);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(", publishedAtEpochSeconds=");
        sb.append(this.publishedAtEpochSeconds);
        sb.append(")");
        return sb.toString();
    }
}
