package app.launcher3;

/**
 * A launcher self-update release (the launcher's own package, root flavor).
 */
public final class ReleaseInfo2 extends ReleaseInfo {
    public ReleaseInfo2(String version, long versionCode, String url, String sha256, long size) {
        super(version, versionCode, url, sha256, size);
    }
}
