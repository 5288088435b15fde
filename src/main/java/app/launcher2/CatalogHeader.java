/*
 * Draws the catalog header in one column: the title, the number of filtered items, and, when the
 * sort index is valid, a tappable sort line that calls onSortClick.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import java.util.List;

/** Top of the catalog: title, how many add-ons match, and the sort order (tap to change it). */
public final class CatalogHeader implements Function3 {
    public final List filterOptions;
    public final int sortIndex;
    public final CatalogResults results;
    public final Function0 onSortClick;

    public CatalogHeader(List filterOptions, int sortIndex, CatalogResults results, Function0 onSortClick) {
        this.filterOptions = filterOptions;
        this.sortIndex = sortIndex;
        this.results = results;
        this.onSortClick = onSortClick;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        h0.p_2 composer = (h0.p_2) composerArg;
        int count = results.filteredItems.size();
        // An index outside filterOptions gives no option, so the sort line is left out instead of
        // failing; index -1 on a three-item list shows no sort line.
        Object option = sortIndex >= 0 && sortIndex < filterOptions.size() ? filterOptions.get(sortIndex) : null;
        // A SortOption shows its label; any other object shows its string form.
        String sort = option instanceof SortOption ? ((SortOption) option).label : option == null ? null : String.valueOf(option);
        LauncherUi.column(composer, () -> {
            LauncherUi.text("Browse add-ons", LauncherUi.palette.text, composer);
            // Exactly one item reads "1 add-on"; zero or more than one reads "N add-ons".
            LauncherUi.text(count == 1 ? "1 add-on" : count + " add-ons", LauncherUi.palette.mutedText, composer);
            if (sort != null) {
                LauncherUi.clickableText("Sort: " + sort, LauncherUi.palette.accent, onSortClick, composer);
            }
        });
        return Unit.INSTANCE;
    }
}
