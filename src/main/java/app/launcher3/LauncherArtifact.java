/*
 * Immutable description of a launcher build (test-channel flag, build number, flavor) with value
 * equality over all three; LauncherArtifactFilter tests instances of it.
 */
package app.launcher3;

import app.hashing.Hashes;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class LauncherArtifact {
    public final long build;
    public final String flavor;
    public final boolean testChannel;

    public LauncherArtifact(boolean testChannel, long build, String flavor) {
        // Checking flavor at construction lets hashCode and equals read it without further null
        // handling.
        Objects.requireNonNull(flavor);
        this.testChannel = testChannel;
        this.build = build;
        this.flavor = flavor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LauncherArtifact)) {
            return false;
        }
        LauncherArtifact launcherArtifact = (LauncherArtifact) obj;
        if (this.testChannel != launcherArtifact.testChannel || this.build != launcherArtifact.build || !Intrinsics.areEqual(this.flavor, launcherArtifact.flavor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The flag's Boolean hash times 31 is mixed with the build, and the flavor hash is then
        // added without a further multiply by 31.
        return this.flavor.hashCode() + Hashes.mixLong(Boolean.hashCode(this.testChannel) * 31, 31, this.build);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LauncherArtifact(testChannel=");
        sb.append(this.testChannel);
        sb.append(", build=");
        sb.append(this.build);
        sb.append(", flavor=");
        sb.append(this.flavor);
        sb.append(")");
        return sb.toString();
    }
}
