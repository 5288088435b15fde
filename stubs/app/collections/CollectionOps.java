// Stand-in for kotlin.collections.CollectionsKt (joinToString, toSet) under a readable name.
package app.collections;

import kotlin.jvm.functions.Function1;

import java.util.Set;

public final class CollectionOps {
    private CollectionOps() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return n4.l_2.d0(items, separator, prefix, postfix, transform, mask);
    }

    public static Set toSet(Iterable items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }
}
