// Stand-in for kotlin.collections.CollectionsKt.listOf(vararg) under a readable name.
package arrays;

import java.util.List;

public final class Lists {
    private Lists() {
    }

    public static List listOf(Object[] elements) {
        return c5.a_2.E(elements);
    }
}
