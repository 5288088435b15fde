// Stand-in for the lazy-list key functions: the key of index is keyOf(items[index]).
package a1;

public final class q_2 implements z4.c_2<Object, Object> {
    private final Object keyOf;
    private final Object items;

    public q_2(Object keyOf, int selector, Object items) {
        this.keyOf = keyOf;
        this.items = items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object h(Object index) {
        Object item = ((java.util.List<Object>) items).get((Integer) index);
        return ((kotlin.jvm.functions.Function1<Object, Object>) keyOf).invoke(item);
    }
}
