/*
 * Predicate over LauncherArtifact whose test is chosen by mode.
 */
package app.launcher3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LauncherArtifactFilter implements Function1 {
    public final long buildLimit;
    public final int mode;

    public LauncherArtifactFilter(long buildLimit, int mode) {
        this.mode = mode;
        this.buildLimit = buildLimit;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Mode 0 and every mode besides 1 accept builds at most the limit; mode 1 accepts only
        // non-test builds of flavor "root" strictly below it. With limit 10, a test build 10
        // passes mode 0 but fails mode 1.
        switch (this.mode) {
            case 0:
                LauncherArtifact launcherArtifact = (LauncherArtifact) obj;
                launcherArtifact.getClass();
                return Boolean.valueOf(launcherArtifact.build <= this.buildLimit);
            case 1:
                LauncherArtifact releaseArtifact = (LauncherArtifact) obj;
                releaseArtifact.getClass();
                return Boolean.valueOf(!releaseArtifact.testChannel && Intrinsics.areEqual(releaseArtifact.flavor, "root") && releaseArtifact.build < this.buildLimit);
            default:
                LauncherArtifact otherArtifact = (LauncherArtifact) obj;
                otherArtifact.getClass();
                return Boolean.valueOf(otherArtifact.build <= this.buildLimit);
        }
    }
}
