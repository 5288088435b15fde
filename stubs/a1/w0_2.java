// Stand-in for small Compose callbacks (Function1): slide offsets and tap handlers; inert.
package a1;

import kotlin.jvm.functions.Function1;

public final class w0_2 implements Function1<Object, Object> {
    public w0_2(int selector, Object captured) {
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
