// Stand-in for a Compose tap handler built around an app callback; inert.
package x;

import kotlin.jvm.functions.Function1;

public final class k_2 implements Function1<Object, Object> {
    public k_2(Object callback, int selector) {
    }

    @Override
    public Object invoke(Object offset) {
        return kotlin.Unit.INSTANCE;
    }
}
