package app.launcher2;

/** One downloadable package file of a release, with its state (e.g. "verified", "missing"). */
public final class ApkEntry {
    public final String name;
    public final String status;
    public final long sizeBytes;

    public ApkEntry(String name, String status, long sizeBytes) {
        this.name = name;
        this.status = status;
        this.sizeBytes = sizeBytes;
    }
}
