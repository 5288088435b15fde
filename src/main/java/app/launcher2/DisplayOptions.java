package app.launcher2;

/** How the details screen is laid out and which store button it offers. */
public final class DisplayOptions {
    public final boolean compact;
    public final boolean showStoreButton;

    public DisplayOptions(boolean compact, boolean showStoreButton) {
        this.compact = compact;
        this.showStoreButton = showStoreButton;
    }
}
