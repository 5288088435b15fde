/*
 * Composable slot that draws the button label: it passes the English key "Continue" through
 * translate and renders the result with LauncherText.text, without reading the scope or variant.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Label of the language screen's continue button (variant 1), in the language being chosen. */
public final class ButtonContentLambda implements Function3<Object, Object, Object, Object> {
    public final Function1 translate;
    public final int variant;

    public ButtonContentLambda(Function1 translate, int variant) {
        this.translate = translate;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // translate must return a String, because its result is cast before it is drawn.
        LauncherText.text((String) translate.invoke("Continue"), null, 0L, 0L, g2.k_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                composer, 196608, 0, 131038);
        return Unit.INSTANCE;
    }
}
