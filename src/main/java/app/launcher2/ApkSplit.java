package app.launcher2;

/** One split APK of a package: its name and file. */
public final class ApkSplit {
    public final String name;
    public final java.io.File file;

    public ApkSplit(String name, java.io.File file) {
        this.name = name;
        this.file = file;
    }
}
