package app.launcher2;

/** Whether the add-on is installed and whether it can be launched now. */
public final class LauncherState {
    public final boolean installed;
    public final boolean canLaunch;

    public LauncherState(boolean installed, boolean canLaunch) {
        this.installed = installed;
        this.canLaunch = canLaunch;
    }
}
