package app.launcher2;

import kotlin.Unit;

/** The catalog search field (kind 0); edits go to onQueryChange. */
public final class CatalogSearchContent implements z4.f_2 {
    public final int kind;
    public final String query;
    public final z4.c_2 onQueryChange;

    public CatalogSearchContent(int kind, String query, z4.c_2 onQueryChange) {
        this.kind = kind;
        this.query = query;
        this.onQueryChange = onQueryChange;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changed) {
        LauncherUi.LabeledInput("Search add-ons", onQueryChange, query, (h0.p_2) composerArg, 0);
        return Unit.INSTANCE;
    }
}
