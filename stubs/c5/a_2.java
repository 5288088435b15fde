// Stand-in for kotlin.collections.CollectionsKt (listOf family) under renamed names.
package c5;

import java.util.List;

public final class a_2 {
    private a_2() {
    }

    // listOf(element)
    public static List D(Object element) {
        return java.util.Collections.singletonList(element);
    }

    // listOf(vararg elements)
    public static List E(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    // throwIndexOverflow()
    public static void M() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
