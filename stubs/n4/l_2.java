// Stand-in for kotlin.collections.CollectionsKt (Iterable extensions) under renamed names.
package n4;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {
    }

    // distinct()
    public static List V(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    // getOrNull(index)
    public static Object a0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    // joinToString(separator, prefix, postfix, transform) with the mask of the defaults taken: a null
    // prefix or postfix is empty, no limit.
    public static String d0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, prefix != null ? prefix : "",
                postfix != null ? postfix : "", -1, "...", transform);
    }

    // toCollection(destination)
    public static Collection p0(Iterable items, Collection destination) {
        return CollectionsKt.toCollection(items, destination);
    }

    // toList()
    public static List q0(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
