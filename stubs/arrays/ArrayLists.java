// Stand-in for kotlin.collections.ArraysKt.asList under a readable name.
package arrays;

import java.util.List;

public final class ArrayLists {
    private ArrayLists() {
    }

    public static List asList(Object[] elements) {
        return c5.a_2.E(elements);
    }
}
