// Stand-in for a Compose callback (Function1): drag end, or text-input session cancellation; inert.
package n;

import kotlin.jvm.functions.Function1;

public final class m_2 implements Function1<Object, Object> {
    public m_2(Object owner, int selector, Object state) {
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
