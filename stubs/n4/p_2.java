// Stand-in for kotlin.collections.CollectionsKt.sortWith under a renamed name.
package n4;

import java.util.Comparator;
import java.util.List;

public final class p_2 {
    private p_2() {
    }

    public static void S(List list, Comparator comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
