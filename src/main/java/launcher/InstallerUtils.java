package launcher;

/**
 * Shell-storage and installer-session helpers of the activity; the activity only makes sure the
 * object is loaded when it prepares or queues shell removals and when it finishes.
 */
public final class InstallerUtils {
    public static final InstallerUtils INSTANCE = new InstallerUtils();

    private InstallerUtils() {
    }
}
