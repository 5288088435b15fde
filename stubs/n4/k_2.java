// Stand-in for kotlin.collections.ArraysKt under renamed names.
package n4;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;

public final class k_2 {
    private k_2() {
    }

    // getOrNull(index)
    public static Object W(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    // toList()
    public static List Z(Object[] array) {
        return ArraysKt.toList(array);
    }

    // toSet()
    public static Set a0(Object[] array) {
        return ArraysKt.toSet(array);
    }
}
