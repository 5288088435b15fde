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

    /** The check for a listing sent to the store: its game, at least the lowest version the module supports. */
    public static StoreCheck of(app.launcher2.ModuleListing listing) {
        long lowest = Long.MAX_VALUE;
        for (Object code : listing.module.config.versionCodes) {
            lowest = Math.min(lowest, ((Number) code).longValue());
        }
        return new StoreCheck(listing.module.game, listing.module.config.label, lowest == Long.MAX_VALUE ? 0L : lowest);
    }

    @Override
    public String toString() {
        return "StoreCheck(packageName=" + packageName + ", label=" + label + ", expectedVersionCode="
                + expectedVersionCode + ")";
    }
}
