// Stand-in for Compose's drag callback (Function2 over change and amount); inert.
package d0;

import kotlin.jvm.functions.Function2;

public final class y_2 implements Function2<Object, Object, Object> {
    public y_2(Object tracker, int selector, Object state) {
    }

    @Override
    public Object invoke(Object change, Object amount) {
        return kotlin.Unit.INSTANCE;
    }
}
