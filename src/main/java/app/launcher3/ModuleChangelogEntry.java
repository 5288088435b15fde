/*
 * Immutable changelog entry for one module build: build number, version, update type and notes,
 * with value equality that tolerates a null version or notes.
 */
package app.launcher3;

import app.hashing.Hashes;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ModuleChangelogEntry {
    public final long build;
    public final String notes;
    public final String updateType;
    public final String version;

    public ModuleChangelogEntry(long build, String version, String updateType, String notes) {
        // Only updateType is required; version and notes may be null, and null notes hash to 0
        // through Objects.hashCode.
        Objects.requireNonNull(updateType);
        this.build = build;
        this.version = version;
        this.updateType = updateType;
        this.notes = notes;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ModuleChangelogEntry)) {
                return false;
            }
            ModuleChangelogEntry moduleChangelogEntry = (ModuleChangelogEntry) obj;
            // Version, update type and notes are compared null-tolerantly.
            if (this.build != moduleChangelogEntry.build || !Intrinsics.areEqual(this.version, moduleChangelogEntry.version) || !Intrinsics.areEqual(this.updateType, moduleChangelogEntry.updateType) || !Intrinsics.areEqual(this.notes, moduleChangelogEntry.notes)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Build hash times 31 is mixed with version, then update type, and the notes hash is added
        // last without a multiply, so notes hash 5 adds exactly 5.
        return Objects.hashCode(this.notes) + Hashes.mixString(Hashes.mixString(Long.hashCode(this.build) * 31, 31, this.version), 31, this.updateType);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ModuleChangelogEntry(build=");
        sb.append(this.build);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", updateType=");
        sb.append(this.updateType);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(")");
        return sb.toString();
    }
}
