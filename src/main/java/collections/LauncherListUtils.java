package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import app.launcher2.AddOnState;

/**
 * List helpers of the add-on flows: plain list steps plus the filter that picks the selected
 * add-ons.
 */
public final class LauncherListUtils {
    private LauncherListUtils() {
    }

    /**
     * The add-ons whose package name is in selected, in their original order.
     */
    public static List filterByNames(Collection states, Object selected) {
        Set names = (Set) selected;
        List result = new ArrayList();
        for (Object item : states) {
            if (names.contains(((AddOnState) item).getMeta().getPackageName())) {
                result.add(item);
            }
        }
        return result;
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * All but the first n elements.
     */
    public static List drop(int n, Iterable items) {
        return kotlin.collections.CollectionsKt.drop(items, n);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }
}
