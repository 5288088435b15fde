package i5;

/**
 * A click handler that passes one value, fixed when the handler was built, to a callback.
 */
public final class BoundCallback implements z4.a_2 {
    public final z4.c_2 callback;
    public final int kind;
    public final Object value;

    public BoundCallback(z4.c_2 callback, int kind, Object value) {
        this.callback = callback;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object a() {
        callback.h(value);
        return kotlin.Unit.INSTANCE;
    }
}
