package app.launcher2;

import java.util.List;

/** The catalog after search and filters: category names and the matching items. */
public final class CatalogResults {
    public final List<String> categories;
    public final List filteredItems;

    public CatalogResults(List<String> categories, List filteredItems) {
        this.categories = categories;
        this.filteredItems = filteredItems;
    }
}
