package app.launcher2;

/** A published release as the release screens show it: version, build, date and notes. */
public final class DownloadStatus {
    public final String version;
    public final long build;
    public final String date;
    public final String notes;

    public DownloadStatus(String version, long build, String date, String notes) {
        this.version = version;
        this.build = build;
        this.date = date;
        this.notes = notes;
    }
}
