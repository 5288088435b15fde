package app.launcher2;

/** The details of item are still being prepared. */
public final class PreparingStep extends InstallStep {
    public final CatalogItem item;

    public PreparingStep(CatalogItem item) {
        this.item = item;
    }
}
