/*
 * Renders one part of the add-on catalog as a composable lambda, chosen by kind: 1 draws the
 * empty-result card, and any other value draws a row of category chips. Each constructor fills
 * only the fields its kind reads and nulls the rest. So the chip constructor must be paired with a
 * kind other than 1, and the callback constructor with kind 1, or invoke dereferences a null.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0: the category chips (the selected one marked, tap to pick; tapping it again clears
 * it). Kind 1: the "no results" card whose button clears search, filter and category.
 */
public final class CatalogSectionContent implements Function3 {
    public final int kind;
    public final String selectedCategory;
    public final CatalogResults results;
    public final Function1 onQueryChange;
    public final Function1 onFilterClick;
    public final Function1 onCategoryClick;

    public CatalogSectionContent(String selectedCategory, Function1 onCategoryClick, CatalogResults results, int kind) {
        this.kind = kind;
        this.selectedCategory = selectedCategory;
        this.onCategoryClick = onCategoryClick;
        this.results = results;
        this.onQueryChange = null;
        this.onFilterClick = null;
    }

    public CatalogSectionContent(Function1 onQueryChange, Function1 onFilterClick, Function1 onCategoryClick, int kind) {
        this.kind = kind;
        this.onQueryChange = onQueryChange;
        this.onFilterClick = onFilterClick;
        this.onCategoryClick = onCategoryClick;
        this.selectedCategory = null;
        this.results = null;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        h0.p_2 composer = (h0.p_2) composerArg;
        // Only kind 1 is tested; every other kind, including 0, falls through to the chip row
        // below.
        if (kind == 1) {
            LauncherUi.column(composer, () -> {
                LauncherUi.text("No add-ons match", LauncherUi.palette.text, composer);
                LauncherUi.button("Clear filters", (Function0) () -> {
                    // Resets in order: query, then filter, then category, passing the empty
                    // string, AddOnAction.ALL and null as the cleared values.
                    onQueryChange.invoke("");
                    onFilterClick.invoke(AddOnAction.ALL);
                    onCategoryClick.invoke(null);
                    return Unit.INSTANCE;
                }, true, composer);
            });
            return Unit.INSTANCE;
        }
        LauncherUi.row(composer, () -> {
            for (String category : results.categories) {
                // equals is called on the non-null chip name, so a null selectedCategory marks no
                // chip. With "Maps" selected, tapping "Maps" sends null and tapping "Tools" sends
                // "Tools".
                boolean selected = category.equals(selectedCategory);
                LauncherUi.clickableText(selected ? "● " + category : category, selected ? LauncherUi.palette.accent : LauncherUi.palette.text,
                        (Function0) () -> onCategoryClick.invoke(selected ? null : category), composer);
            }
        });
        return Unit.INSTANCE;
    }
}
