/*
 * Immutable value describing one game build. Two builds are equal only when the ABI list, version
 * name and version code all match, and hashCode mixes the same three fields so equal builds hash
 * alike.
 */
package app.launcher3;

import java.util.List;

/**
 * One build of a game: the ABIs it ships and its version name and code.
 */
public final class BuildInfo {
    public final List<String> abis;
    public final String versionName;
    public final long versionCode;

    public BuildInfo(List<String> abis, String versionName, long versionCode) {
        this.abis = abis;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BuildInfo)) return false;
        BuildInfo other = (BuildInfo) obj;
        // abis and versionName must be non-null. List equality depends on order, so the same ABIs
        // listed in a different order count as another build.
        return abis.equals(other.abis) && versionName.equals(other.versionName) && versionCode == other.versionCode;
    }

    @Override
    public int hashCode() {
        return (abis.hashCode() * 31 + versionName.hashCode()) * 31 + Long.hashCode(versionCode);
    }

    @Override
    public String toString() {
        return "BuildInfo(abis=" + abis + ", versionName=" + versionName + ", versionCode=" + versionCode + ")";
    }
}
