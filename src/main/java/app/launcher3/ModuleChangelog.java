/*
 * Immutable changelog for one module: slug, package name, title, game version, current build,
 * entry list and optional update time. Equality and hashing cover all seven fields, and toString
 * lists them in that order.
 */
package app.launcher3;

import app.hashing.Hashes;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class ModuleChangelog {
    public final long currentBuild;
    /**
     * The list is stored as passed in; equals and hashCode call its own methods, so it must not be
     * null and entry order matters.
     */
    public final List entries;
    public final String gameVersion;
    public final String packageName;
    public final String slug;
    public final String title;
    public final Long updatedAtEpochSeconds;

    public ModuleChangelog(String slug, String packageName, String title, String gameVersion, long currentBuild, List entries, Long updatedAtEpochSeconds) {
        // Only packageName and title are null-checked; a null slug hashes to 0 through
        // Objects.hashCode and a null update time adds 0.
        Objects.requireNonNull(packageName);
        Objects.requireNonNull(title);
        this.slug = slug;
        this.packageName = packageName;
        this.title = title;
        this.gameVersion = gameVersion;
        this.currentBuild = currentBuild;
        this.entries = entries;
        this.updatedAtEpochSeconds = updatedAtEpochSeconds;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ModuleChangelog)) {
                return false;
            }
            ModuleChangelog moduleChangelog = (ModuleChangelog) obj;
            // Every field is compared null-tolerantly.
            if (!Intrinsics.areEqual(this.slug, moduleChangelog.slug) || !Intrinsics.areEqual(this.packageName, moduleChangelog.packageName) || !Intrinsics.areEqual(this.title, moduleChangelog.title) || !Intrinsics.areEqual(this.gameVersion, moduleChangelog.gameVersion) || this.currentBuild != moduleChangelog.currentBuild || !this.entries.equals(moduleChangelog.entries) || !Intrinsics.areEqual(this.updatedAtEpochSeconds, moduleChangelog.updatedAtEpochSeconds)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int mixLong = Hashes.mixLong(Hashes.mixString(Hashes.mixString(Hashes.mixString(Objects.hashCode(this.slug) * 31, 31, this.packageName), 31, this.title), 31, this.gameVersion), 31, this.currentBuild);
        // With chain value h, entries hash e and a null update time the result is (e + h) * 31.
        int hashCode = (this.entries.hashCode() + mixLong) * 31;
        Long updatedAt = this.updatedAtEpochSeconds;
        return hashCode + (updatedAt != null ? updatedAt.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ModuleChangelog(slug=");
        sb.append(this.slug);
        sb.append(", packageName=");
        sb.append(this.packageName);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", gameVersion=");
        sb.append(this.gameVersion);
        sb.append(", currentBuild=");
        sb.append(this.currentBuild);
        sb.append(", entries=");
        sb.append(this.entries);
        sb.append(", updatedAtEpochSeconds=");
        sb.append(this.updatedAtEpochSeconds);
        sb.append(")");
        return sb.toString();
    }
}
