// Catalog list content-type function: every item has the same type.
package h4;

public final class q1_2 implements z4.c_2<Object, Object> {
    public q1_2(java.util.List<?> items, int tag, boolean flag) {
    }

    @Override
    public Object h(Object index) {
        return null;
    }
}
