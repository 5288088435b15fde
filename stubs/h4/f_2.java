// Catalog list key mapper: an item is its own key.
package h4;

import kotlin.jvm.functions.Function1;

public final class f_2 implements Function1<Object, Object> {
    public f_2(int tag) {
    }

    @Override
    public Object invoke(Object item) {
        return item;
    }
}
