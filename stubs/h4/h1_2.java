// Catalog list item: the summary row, the count of add-ons shown and a "Sort: …" button that opens the sort
// menu (menuOpen) whose choice goes to onSort.
package h4;

import app.launcher2.SortOption;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class h1_2 implements Function3<Object, Object, Object, Object> {
    private final app.launcher2.CatalogResults results;
    private final h0.z0_2 menuOpen;
    private final Object sort;
    private final Function1<Object, Object> onSort;

    public h1_2(app.launcher2.CatalogResults results, h0.z0_2 menuOpen, Object sort, Function1<Object, Object> onSort,
            int kind) {
        this.results = results;
        this.menuOpen = menuOpen;
        this.sort = sort;
        this.onSort = onSort;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        h0.p_2 c = (h0.p_2) composer;
        int count = results.filteredItems.size();
        c.startNode(new platform.ViewNode("row"));
        d0.u2_2.b(count + (count == 1 ? " add-on" : " add-ons"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                0, null, null, c, 0, 0, 0);
        String label = "Sort: " + (sort instanceof SortOption option ? option.label : SortOption.RECOMMENDED.label);
        Function0<Object> open = () -> {
            menuOpen.setValue(true);
            return kotlin.Unit.INSTANCE;
        };
        Function3<Object, Object, Object, Object> text = (row, inner, flags) -> {
            d0.u2_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, inner, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        d0.c2_2.d(open, null, true, null, null, null, text, c, 0, 0);
        // No dismiss handler is passed, so nothing here closes the menu on an outside tap;
        // Compose's DropdownMenu requires onDismissRequest and calls it on an outside tap or a
        // back press.
        material.Menus.dropdown(Boolean.TRUE.equals(menuOpen.getValue()), null, null, 0L, null, null, null, 0L, 0f, 0f,
                new screens.DropdownContent(onSort, sort, menuOpen, 2), c, 0);
        c.endNode();
        return kotlin.Unit.INSTANCE;
    }
}
