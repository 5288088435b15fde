// Stand-in for a Compose callback (Function1): drag end, or text-input session cancellation; inert.
package n;

public final class m_2 implements z4.c_2<Object, Object> {
    public m_2(Object owner, int selector, Object state) {
    }

    @Override
    public Object h(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
