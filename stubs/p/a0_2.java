// Stand-in for Compose foundation's drag callbacks: id 0 onDragCancel, id 1 the should-start check (inert).
package p;

public final class a0_2 implements z4.a_2<Object>, z4.c_2<Object, Object> {
    public a0_2(w0_2 state, int id) {
    }

    @Override
    public Object a() {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object h(Object change) {
        return Boolean.TRUE;
    }
}
