// Catalog list items drawn by the launcher's ScreenLambda: the DISCOVER card with its filter chips (kind 2; a tap
// hands the filter to onFilter) and the refresh error (kind 3, onFilter holding the listed items).
package h4;

import app.launcher2.AddOnAction;

public final class z0_2 implements z4.f_2<Object, Object, Object, Object> {
    private final int kind;
    private final Object selected;
    private final Object onFilter;

    public z0_2(AddOnAction selected, int kind, z4.c_2<Object, Object> onFilter) {
        this.kind = kind;
        this.selected = selected;
        this.onFilter = onFilter;
    }

    public z0_2(java.util.List<?> items, int kind, k4.i_2 failure) {
        this.kind = kind;
        this.selected = failure;
        this.onFilter = items;
    }

    @Override
    public Object d(Object itemScope, Object composer, Object changed) {
        if (kind == 3) {
            // The refresh-error card of the catalog screen (the launcher's own ScreenLambda kind 3).
            return new app.launcher.ScreenLambda(onFilter, 3, selected).d(itemScope, composer, 0);
        }
        // The DISCOVER card with the filter chips (ScreenLambda kind 2).
        return new app.launcher.ScreenLambda(selected, 2, onFilter).d(itemScope, composer, 0);
    }
}
