package app.launcher2;

/** The format of a downloaded game package, named in validation reports. */
public enum DownloadedPackage {
    APK,
    APKS
}
