// Catalog list items drawn by the launcher's ScreenLambda: the DISCOVER card with its filter chips (kind 2; a tap
// hands the filter to onFilter) and the refresh error (kind 3, onFilter holding the listed items).
package h4;

import app.launcher2.AddOnAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class z0_2 implements Function3<Object, Object, Object, Object> {
    private final int kind;
    private final Object selected;
    private final Object onFilter;

    public z0_2(AddOnAction selected, int kind, Function1<Object, Object> onFilter) {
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
    public Object invoke(Object itemScope, Object composer, Object changed) {
        if (kind == 3) {
            // The refresh-error card of the catalog screen (the launcher's own ScreenLambda kind 3).
            return new app.launcher.ScreenLambda(onFilter, 3, selected).invoke(itemScope, composer, 0);
        }
        // The DISCOVER card with the filter chips (ScreenLambda kind 2).
        return new app.launcher.ScreenLambda(selected, 2, onFilter).invoke(itemScope, composer, 0);
    }
}
