// Stand-in for kotlin.collections.CollectionsKt.listOf(vararg) under a readable name.
package collections;

import java.util.List;

public final class ListBuilders {
    private ListBuilders() {
    }

    public static List toList(Object[] elements) {
        return c5.a_2.E(elements);
    }
}
