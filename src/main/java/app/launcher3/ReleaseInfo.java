package app.launcher3;

/**
 * A signed release of a package: its version name and code, where the APK is served, and the
 * SHA-256 (hex) and byte size the downloaded file must have.
 */
public class ReleaseInfo {
    public final String version;
    public final long versionCode;
    public final String url;
    public final String sha256;
    public final long size;

    public ReleaseInfo(String version, long versionCode, String url, String sha256, long size) {
        this.version = version;
        this.versionCode = versionCode;
        this.url = url;
        this.sha256 = sha256;
        this.size = size;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || obj.getClass() != getClass()) return false;
        ReleaseInfo other = (ReleaseInfo) obj;
        return java.util.Objects.equals(version, other.version) && versionCode == other.versionCode
                && java.util.Objects.equals(url, other.url) && java.util.Objects.equals(sha256, other.sha256) && size == other.size;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(version, versionCode, url, sha256, size);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(version=" + version + ", versionCode=" + versionCode + ", url=" + url
                + ", sha256=" + sha256 + ", size=" + size + ")";
    }
}
