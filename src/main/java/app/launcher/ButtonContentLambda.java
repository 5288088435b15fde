package app.launcher;

import kotlin.Unit;

/** Label of the language screen's continue button (variant 1), in the language being chosen. */
public final class ButtonContentLambda implements z4.f_2<Object, Object, Object, Object> {
    public final z4.c_2 translate;
    public final int variant;

    public ButtonContentLambda(z4.c_2 translate, int variant) {
        this.translate = translate;
        this.variant = variant;
    }

    @Override
    public Object d(Object scope, Object composer, Object changed) {
        LauncherText.text((String) translate.h("Continue"), null, 0L, 0L, g2.k_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                composer, 196608, 0, 131038);
        return Unit.INSTANCE;
    }
}
