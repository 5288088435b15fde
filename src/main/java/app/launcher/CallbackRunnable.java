package app.launcher;

import app.launcher2.Language;
import kotlin.Unit;

public final class CallbackRunnable implements z4.a_2 {
    public final int kind;
    public final z4.c_2 callback;
    public final Language value;

    public CallbackRunnable(z4.c_2 callback, Language value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    /**
     * Both kinds do the same thing: each call passes the stored value to callback exactly once,
     * exactly as stored.
     */
    @Override
    public final Object a() {
        switch(kind) {
            case 0: {
                callback.h(value);
                return Unit.INSTANCE;
            }
            default: {
                callback.h(value);
                return Unit.INSTANCE;
            }
        }
    }
}
