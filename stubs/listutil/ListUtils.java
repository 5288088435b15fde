// Stand-in for kotlin.collections.CollectionsKt.distinct under a readable name.
package listutil;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    public static List distinct(Iterable items) {
        return n4.l_2.V(items);
    }
}
