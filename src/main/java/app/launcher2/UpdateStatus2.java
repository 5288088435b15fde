package app.launcher2;

import app.launcher3.BuildInfo;
import java.util.Objects;

/**
 * What the store currently offers for a game: its newest build, if known. evaluate tells whether
 * an add-on supports that build (null when nothing is known).
 */
public final class UpdateStatus2 {
    public final BuildInfo build;

    public UpdateStatus2(BuildInfo build) {
        this.build = build;
    }

    public Boolean evaluate(AddOnMeta meta) {
        if (build == null) {
            return null;
        }
        return meta.versionCodes.contains(build.versionCode) || meta.versionNames.contains(build.versionName);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UpdateStatus2 && Objects.equals(build, ((UpdateStatus2) other).build);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(build);
    }

    @Override
    public String toString() {
        return "UpdateStatus2(build=" + build + ")";
    }
}
