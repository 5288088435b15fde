package app.launcher2;

/** Confirmation before handing a package to Android: uninstall or install. */
public class UninstallPrompt {
    public final boolean uninstall;
    public final String packageName;

    public UninstallPrompt(boolean uninstall, String packageName) {
        this.uninstall = uninstall;
        this.packageName = packageName;
    }
}
