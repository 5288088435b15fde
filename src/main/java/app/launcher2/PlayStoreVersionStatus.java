package app.launcher2;

import app.launcher3.BuildInfo;
import java.util.Objects;

/**
 * What the store currently offers for a game: its newest build, if known. evaluate tells whether
 * an add-on supports that build (null when nothing is known).
 */
public final class PlayStoreVersionStatus {
    public final BuildInfo build;

    public PlayStoreVersionStatus(BuildInfo build) {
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
        return other instanceof PlayStoreVersionStatus && Objects.equals(build, ((PlayStoreVersionStatus) other).build);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(build);
    }

    @Override
    public String toString() {
        return "PlayStoreVersionStatus(build=" + build + ")";
    }
}
