/*
 * Defers one call: invoke passes the stored Language value to the stored one-argument callback and
 * returns Unit. The kind 0 branch and the default branch do the same thing, so every kind value
 * gives this result.
 */
package app.launcher;

import app.launcher2.Language;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackRunnable implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Language value;

    public CallbackRunnable(Function1 callback, Language value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0: {
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            default: {
                callback.invoke(value);
                return Unit.INSTANCE;
            }
        }
    }
}
