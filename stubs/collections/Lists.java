// Stand-in for kotlin.collections.CollectionsKt.listOf(element) under a readable name.
package collections;

import java.util.List;

public final class Lists {
    private Lists() {
    }

    public static List of(Object element) {
        return c5.a_2.D(element);
    }
}
