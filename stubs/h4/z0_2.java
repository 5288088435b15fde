// Catalog list items: the filter chips (kind 2: one button per filter, the chosen one ticked; a tap hands the
// filter to onFilter) and the refresh error (kind 3).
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
        this.onFilter = null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object d(Object itemScope, Object composer, Object changed) {
        h0.p_2 c = (h0.p_2) composer;
        if (kind == 3) {
            d0.u2_2.b("Couldn't refresh the catalog.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, c, 0, 0, 0);
            if (selected instanceof app.launcher3.CatalogRefreshFailure failure && failure.detail != null) {
                d0.u2_2.b(failure.detail, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0,
                        0, 0);
            }
            return kotlin.Unit.INSTANCE;
        }
        c.startNode(new platform.ViewNode("row"));
        for (AddOnAction filter : AddOnAction.values()) {
            String label = filter == selected ? "\u2713 " + filter.label : filter.label;
            z4.a_2<Object> choose = () -> ((z4.c_2<Object, Object>) onFilter).h(filter);
            z4.f_2<Object, Object, Object, Object> text = (row, inner, flags) -> {
                d0.u2_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, inner, 0, 0, 0);
                return kotlin.Unit.INSTANCE;
            };
            d0.c2_2.d(choose, null, true, null, null, null, text, c, 0, 0);
        }
        c.endNode();
        return kotlin.Unit.INSTANCE;
    }
}
