// The sort menu: one item per sort order (the current one is on the button that opens it); choosing one
// hands it to onSort and closes the menu.
package screens;

import app.launcher2.SortOption;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DropdownContent implements Function3<Object, Object, Object, Object> {
    private final Object onSort;
    private final h0.MutableState showMenu;

    public DropdownContent(Object onSort, Object current, h0.MutableState showMenu, int kind) {
        this.onSort = onSort;
        this.showMenu = showMenu;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object columnScope, Object composer, Object changed) {
        for (SortOption option : SortOption.values()) {
            String label = option.label;
            Function0<Object> choose = () -> {
                showMenu.setValue(false);
                return ((kotlin.jvm.functions.Function1<Object, Object>) onSort).invoke(option);
            };
            Function3<Object, Object, Object, Object> text = (row, c, flags) -> {
                d0.u2_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 0);
                return kotlin.Unit.INSTANCE;
            };
            d0.c2_2.d(choose, null, true, null, null, null, text, composer, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
