// Catalog list content-type function: every item has the same type.
package h4;

import kotlin.jvm.functions.Function1;

public final class q1_2 implements Function1<Object, Object> {
    public q1_2(java.util.List<?> items, int tag, boolean flag) {
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
