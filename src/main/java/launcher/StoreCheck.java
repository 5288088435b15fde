package launcher;

/**
 * What was sent to Google Play: the game package and the version the launcher needs at least.
 */
public final class StoreCheck {
    public final String packageName;
    public final String label;
    public final long expectedVersionCode;

    public StoreCheck(String packageName, String label, long expectedVersionCode) {
        this.packageName = packageName;
        this.label = label;
        this.expectedVersionCode = expectedVersionCode;
    }

    @Override
    public String toString() {
        return "StoreCheck(packageName=" + packageName + ", label=" + label + ", expectedVersionCode="
                + expectedVersionCode + ")";
    }
}
