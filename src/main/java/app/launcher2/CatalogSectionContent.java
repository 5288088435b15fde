package app.launcher2;

import kotlin.Unit;

/**
 * Kind 0: the category chips (the selected one marked, tap to pick; tapping it again clears
 * it). Kind 1: the "no results" card whose button clears search, filter and category.
 */
public final class CatalogSectionContent implements z4.f_2 {
    public final int kind;
    public final String selectedCategory;
    public final CatalogResults results;
    public final z4.c_2 onQueryChange;
    public final z4.c_2 onFilterClick;
    public final z4.c_2 onCategoryClick;

    public CatalogSectionContent(String selectedCategory, z4.c_2 onCategoryClick, CatalogResults results, int kind) {
        this.kind = kind;
        this.selectedCategory = selectedCategory;
        this.onCategoryClick = onCategoryClick;
        this.results = results;
        this.onQueryChange = null;
        this.onFilterClick = null;
    }

    public CatalogSectionContent(z4.c_2 onQueryChange, z4.c_2 onFilterClick, z4.c_2 onCategoryClick, int kind) {
        this.kind = kind;
        this.onQueryChange = onQueryChange;
        this.onFilterClick = onFilterClick;
        this.onCategoryClick = onCategoryClick;
        this.selectedCategory = null;
        this.results = null;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changed) {
        h0.p_2 composer = (h0.p_2) composerArg;
        if (kind == 1) {
            LauncherUi.column(composer, () -> {
                LauncherUi.text("No add-ons match", LauncherUi.palette.text, composer);
                LauncherUi.button("Clear filters", (z4.a_2) () -> {
                    onQueryChange.h("");
                    onFilterClick.h(AddOnAction.ALL);
                    onCategoryClick.h(null);
                    return Unit.INSTANCE;
                }, true, composer);
            });
            return Unit.INSTANCE;
        }
        LauncherUi.row(composer, () -> {
            for (String category : results.categories) {
                boolean selected = category.equals(selectedCategory);
                LauncherUi.clickableText(selected ? "● " + category : category, selected ? LauncherUi.palette.accent : LauncherUi.palette.text,
                        (z4.a_2) () -> onCategoryClick.h(selected ? null : category), composer);
            }
        });
        return Unit.INSTANCE;
    }
}
