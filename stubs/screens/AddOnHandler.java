// The catalog's current sort order as the add-on count row receives it (app.launcher2.SortOption is one).
package screens;

public interface AddOnHandler {
}
