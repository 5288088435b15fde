// Stand-in for a Compose tap handler built around an app callback; inert.
package x;

public final class k_2 implements z4.c_2<Object, Object> {
    public k_2(Object callback, int selector) {
    }

    @Override
    public Object h(Object offset) {
        return kotlin.Unit.INSTANCE;
    }
}
