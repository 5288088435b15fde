// Stand-in for kotlin.collections.SetsKt.setOf(vararg) under a readable name.
package arrays;

import java.util.Collection;

public final class ListUtils {
    private ListUtils() {
    }

    public static Collection ofArray(Object[] elements) {
        return n4.k_2.a0(elements);
    }
}
