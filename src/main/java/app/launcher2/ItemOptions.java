package app.launcher2;

/** How module rows are drawn: with or without their update status. */
public final class ItemOptions {
    public final boolean showStatus;

    public ItemOptions(boolean showStatus) {
        this.showStatus = showStatus;
    }
}
