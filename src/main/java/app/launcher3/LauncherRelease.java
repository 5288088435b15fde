package app.launcher3;

/**
 * A launcher self-update release (the launcher's own package, root flavor).
 */
public final class LauncherRelease extends ReleaseInfo {
    public LauncherRelease(String version, long versionCode, String url, String sha256, long size) {
        super(version, versionCode, url, sha256, size);
    }
}
