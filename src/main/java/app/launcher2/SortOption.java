package app.launcher2;

/** Sort order of the catalog, shown as "Sort: label". */
public enum SortOption implements screens.AddOnHandler, SummaryStyle {
    RECOMMENDED("Recommended"),
    NAME("Name"),
    NEWEST("Newest");

    public final String label;

    SortOption(String label) {
        this.label = label;
    }
}
