package app.launcher2;

/** The original game package to download with an add-on, and its size. */
public final class GameDownload {
    public final String packageName;
    public final long versionCode;
    public long sizeBytes;

    public GameDownload(String packageName, long versionCode) {
        this.packageName = packageName;
        this.versionCode = versionCode;
    }
}
