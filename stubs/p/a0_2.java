// Stand-in for Compose foundation's drag callbacks: id 0 onDragCancel, id 1 the should-start check (inert).
package p;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class a0_2 implements Function0<Object>, Function1<Object, Object> {
    public a0_2(w0_2 state, int id) {
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object change) {
        return Boolean.TRUE;
    }
}
