// Stand-in for Compose's drag-start callback (a Function1 over the drag state and velocity tracker); inert.
package b0;

import kotlin.jvm.functions.Function1;

public final class v0_2 implements Function1<Object, Object> {
    public v0_2(Object state, int selector, n1.c_2 tracker) {
    }

    @Override
    public Object invoke(Object offset) {
        return kotlin.Unit.INSTANCE;
    }
}
