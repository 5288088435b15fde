/*
 * Predicate over GameArtifact that accepts one package name with a version either at most the
 * limit (mode 0) or strictly below it (any other mode).
 */
package app.launcher3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GameArtifactFilter implements Function1 {
    public final int mode;
    public final String packageName;
    public final long versionLimit;

    public GameArtifactFilter(String packageName, long versionLimit, int mode) {
        this.mode = mode;
        this.packageName = packageName;
        this.versionLimit = versionLimit;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // With limit 5, an artifact of the same package at version 5 passes in mode 0 but fails in
        // mode 1; any other package fails in both.
        switch (this.mode) {
            case 0:
                GameArtifact gameArtifact = (GameArtifact) obj;
                // getClass throws NullPointerException for a null artifact before any field is
                // read.
                gameArtifact.getClass();
                if (Intrinsics.areEqual(gameArtifact.packageName, this.packageName) && gameArtifact.versionCode <= this.versionLimit) {
                    return true;
                }
                return false;
            default:
                GameArtifact otherArtifact = (GameArtifact) obj;
                otherArtifact.getClass();
                if (Intrinsics.areEqual(otherArtifact.packageName, this.packageName) && otherArtifact.versionCode < this.versionLimit) {
                    return true;
                }
                return false;
        }
    }
}
