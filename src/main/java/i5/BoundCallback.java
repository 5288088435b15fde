package i5;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click handler that passes one value, fixed when the handler was built, to a callback.
 */
public final class BoundCallback implements Function0 {
    public final Function1 callback;
    public final int kind;
    public final Object value;

    public BoundCallback(Function1 callback, int kind, Object value) {
        this.callback = callback;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        callback.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
