package app.launcher2;

/** An app the launcher can open, and which launcher generation can run it. */
public final class AppEntry {
    public final String packageName;
    public final String label;
    public final boolean launcher;
    public final boolean launcher2;

    public AppEntry(String packageName, String label, boolean launcher, boolean launcher2) {
        this.packageName = packageName;
        this.label = label;
        this.launcher = launcher;
        this.launcher2 = launcher2;
    }
}
