/*
 * Draws the catalog search field by handing the label, onQueryChange and the current query to
 * LauncherUi.LabeledInput.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The catalog search field (kind 0); edits go to onQueryChange. */
public final class CatalogSearchContent implements Function3 {
    public final int kind;
    public final String query;
    public final Function1 onQueryChange;

    public CatalogSearchContent(int kind, String query, Function1 onQueryChange) {
        this.kind = kind;
        this.query = query;
        this.onQueryChange = onQueryChange;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        // The text shown is query as it was when this object was built; each edit goes only to
        // onQueryChange.
        LauncherUi.LabeledInput("Search add-ons", onQueryChange, query, (h0.p_2) composerArg, 0);
        return Unit.INSTANCE;
    }
}
