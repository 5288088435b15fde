package app.data;

import java.util.Objects;

/**
 * A request to install one module release. Only the id is required; url, sha256 and size pin a
 * known file, and version names the release asked for.
 */
public final class InstallRequest {
    public final String moduleId;
    public final String url;
    public final String sha256;
    public final Long size;
    public final String version;

    public InstallRequest(String moduleId, String url, String sha256, Long size, String version) {
        Objects.requireNonNull(moduleId);
        this.moduleId = moduleId;
        this.url = url;
        this.sha256 = sha256;
        this.size = size;
        this.version = version;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InstallRequest)) return false;
        InstallRequest other = (InstallRequest) obj;
        return moduleId.equals(other.moduleId) && Objects.equals(url, other.url) && Objects.equals(sha256, other.sha256)
                && Objects.equals(size, other.size) && Objects.equals(version, other.version);
    }

    @Override
    public int hashCode() {
        return Objects.hash(moduleId, url, sha256, size, version);
    }

    @Override
    public String toString() {
        return "InstallRequest(moduleId=" + moduleId + ", url=" + url + ", sha256=" + sha256 + ", size=" + size + ", version=" + version + ")";
    }
}
