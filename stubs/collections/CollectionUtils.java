// Stand-in for kotlin.collections.CollectionsKt (sorted, joinToString) under a readable name.
package collections;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    // items is an Iterable of Comparable values (declared loosely by its caller).
    public static List sorted(Object items) {
        return kotlin.collections.CollectionsKt.sorted((Iterable) items);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return n4.l_2.d0(items, separator, prefix, postfix, transform, mask);
    }
}
