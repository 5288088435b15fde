package app.launcher2;

/** A downloaded package file waiting for validation: where it is and what it claims to be. */
public final class DownloadedPackage {
    public final java.io.File file;
    public final String packageName;
    public final long versionCode;

    public DownloadedPackage(java.io.File file, String packageName, long versionCode) {
        this.file = file;
        this.packageName = packageName;
        this.versionCode = versionCode;
    }
}
