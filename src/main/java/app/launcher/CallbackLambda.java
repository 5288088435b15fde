package app.launcher;

/**
 * The language screen's heading row above the language list.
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
        LauncherContent.text((h0.p_2) composer, "Your choice is saved offline on this device.");
        return kotlin.Unit.INSTANCE;
    }
}
