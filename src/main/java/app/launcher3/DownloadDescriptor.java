package app.launcher3;

/**
 * Where one package is fetched from. With a package name the source is an APKPure redirect whose
 * target must name that package and fileSize; without one it is a direct catalog file.
 */
public final class DownloadDescriptor {
    public final String sourceUrl;
    public final String packageName;
    public final long fileSize;

    public DownloadDescriptor(String sourceUrl, String packageName, long fileSize) {
        this.sourceUrl = sourceUrl;
        this.packageName = packageName;
        this.fileSize = fileSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DownloadDescriptor)) return false;
        DownloadDescriptor other = (DownloadDescriptor) obj;
        return sourceUrl.equals(other.sourceUrl) && java.util.Objects.equals(packageName, other.packageName) && fileSize == other.fileSize;
    }

    @Override
    public int hashCode() {
        return (sourceUrl.hashCode() * 31 + java.util.Objects.hashCode(packageName)) * 31 + Long.hashCode(fileSize);
    }

    @Override
    public String toString() {
        return "DownloadDescriptor(sourceUrl=" + sourceUrl + ", packageName=" + packageName + ", fileSize=" + fileSize + ")";
    }
}
