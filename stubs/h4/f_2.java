// Catalog list key mapper: an item is its own key.
package h4;

public final class f_2 implements z4.c_2<Object, Object> {
    public f_2(int tag) {
    }

    @Override
    public Object h(Object item) {
        return item;
    }
}
