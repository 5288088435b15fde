// Stand-in for small Compose callbacks (Function1): slide offsets and tap handlers; inert.
package a1;

public final class w0_2 implements z4.c_2<Object, Object> {
    public w0_2(int selector, Object captured) {
    }

    @Override
    public Object h(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
