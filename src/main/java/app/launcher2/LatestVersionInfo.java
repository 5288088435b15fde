package app.launcher2;

/** The newest game release the store offers (gameVersion null when only a build is known). */
public final class LatestVersionInfo {
    public final String gameVersion;
    public final long versionCode;

    public LatestVersionInfo(String gameVersion, long versionCode) {
        this.gameVersion = gameVersion;
        this.versionCode = versionCode;
    }
}
