package app.launcher;

/**
 * The gap between the language screen's heading card and the language list.
 */
public final class CallbackLambda implements z4.f_2<Object, Object, Object, Object> {
    public final z4.c_2 onSelect;
    public final int variant;

    public CallbackLambda(z4.c_2 onSelect, int variant) {
        this.onSelect = onSelect;
        this.variant = variant;
    }

    @Override
    public Object d(Object scope, Object composer, Object changed) {
        // A gap between the language card and the rows; the saved-offline note follows the rows.
        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(t0.n_2.a, 12));
        return kotlin.Unit.INSTANCE;
    }
}
