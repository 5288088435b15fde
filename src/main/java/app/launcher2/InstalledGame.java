/*
 * Holds the installed game's version name, build code and architecture as final values, each set
 * once by the constructor.
 */
package app.launcher2;

/** The game build installed on this device. */
public final class InstalledGame {
    public final String versionName;
    public final long versionCode;
    public final String architecture;

    public InstalledGame(String versionName, long versionCode, String architecture) {
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.architecture = architecture;
    }
}
