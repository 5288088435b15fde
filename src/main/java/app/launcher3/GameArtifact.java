/*
 * Immutable package name and version code pair with value equality, the element type
 * GameArtifactFilter tests.
 */
package app.launcher3;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class GameArtifact {
    public final String packageName;
    public final long versionCode;

    public GameArtifact(String packageName, long versionCode) {
        // The package name is checked here, so hashCode and toString can use it without their own
        // null check.
        Objects.requireNonNull(packageName);
        this.packageName = packageName;
        this.versionCode = versionCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameArtifact)) {
            return false;
        }
        GameArtifact gameArtifact = (GameArtifact) obj;
        if (Intrinsics.areEqual(this.packageName, gameArtifact.packageName) && this.versionCode == gameArtifact.versionCode) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Package hash times 31 plus the version's hash; package hash 7 and version 2 give 7*31+2
        // = 219.
        return Long.hashCode(this.versionCode) + (this.packageName.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GameArtifact(packageName=");
        sb.append(this.packageName);
        sb.append(", versionCode=");
        sb.append(this.versionCode);
        sb.append(")");
        return sb.toString();
    }
}
