package app.launcher2;

/** One add-on of the catalog sheet. */
public final class CatalogItem {
    public final AddOn addOn;

    public CatalogItem(AddOn addOn) {
        this.addOn = addOn;
    }
}
