package app.launcher2;

/** A destination of the navigation bar; items are compared by identity. */
public final class NavigationItem {
    public final String title;

    public NavigationItem(String title) {
        this.title = title;
    }
}
