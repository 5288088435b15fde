package app.launcher2;

/** Filter chip of the add-on catalog; ALL first, as the chip row relies on the order. */
public enum AddOnAction {
    ALL("All"),
    INSTALLED("Installed"),
    UPDATES("Updates");

    public final String label;

    AddOnAction(String label) {
        this.label = label;
    }
}
