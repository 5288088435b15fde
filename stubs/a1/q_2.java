// Stand-in for the lazy-list key functions: the key of index is keyOf(items[index]).
package a1;

import kotlin.jvm.functions.Function1;

public final class q_2 implements Function1<Object, Object> {
    private final Object keyOf;
    private final Object items;

    public q_2(Object keyOf, int selector, Object items) {
        this.keyOf = keyOf;
        this.items = items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object index) {
        Object item = ((java.util.List<Object>) items).get((Integer) index);
        return ((kotlin.jvm.functions.Function1<Object, Object>) keyOf).invoke(item);
    }
}
