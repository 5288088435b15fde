package app.launcher;

import java.util.List;

/**
 * A prepared game setup waiting for Android: the package to install, its label, when it was
 * prepared, the prepared package files, whether the installed game must be removed first (a direct
 * patch of an installed game with its game files), the setup mode and whether the package passed
 * verification. Plans are compared by identity, so a newer plan always replaces an older one.
 */
public final class InstallPlan {
    public final String packageName;
    public final String displayName;
    /** The game label shown in progress and result texts (same as displayName). */
    public final String label;
    public final String gameLabel;
    public final long timestamp;
    public final List<String> splits;
    /** The prepared package files handed on when setup continues (same as splits). */
    public final List<String> details;
    public final boolean hasGameFiles;
    public final PatchMode mode;
    public final boolean verified;
    /** The package the setup targets (same as packageName). */
    public final String target;
    public final String moduleName;

    public InstallPlan(String packageName, String displayName, long timestamp, List<String> splits,
            boolean hasGameFiles, PatchMode mode, boolean verified) {
        this.packageName = packageName;
        this.displayName = displayName;
        this.label = displayName;
        this.gameLabel = displayName;
        this.timestamp = timestamp;
        this.splits = splits;
        this.details = splits;
        this.hasGameFiles = hasGameFiles;
        this.mode = mode;
        this.verified = verified;
        this.target = packageName;
        this.moduleName = displayName;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final List<String> getSplits() {
        return splits;
    }

    /** The installed game has to be uninstalled before this package can go in. */
    public final boolean getRequiresUninstall() {
        return hasGameFiles;
    }

    public final PatchMode getPatchMode() {
        return mode;
    }

    public final boolean getVerified() {
        return verified;
    }

    @Override
    public String toString() {
        return "InstallPlan(packageName=" + packageName + ", displayName=" + displayName + ", timestamp=" + timestamp
                + ", splits=" + splits + ", hasGameFiles=" + hasGameFiles + ", mode=" + mode + ", verified=" + verified
                + ")";
    }
}
