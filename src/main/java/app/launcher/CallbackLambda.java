package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The gap between the language screen's heading card and the language list.
 */
public final class CallbackLambda implements Function3<Object, Object, Object, Object> {
    public final Function1 onSelect;
    public final int variant;

    public CallbackLambda(Function1 onSelect, int variant) {
        this.onSelect = onSelect;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // A gap between the language card and the rows; the saved-offline note follows the rows.
        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(t0.n_2.a, 12));
        return kotlin.Unit.INSTANCE;
    }
}
