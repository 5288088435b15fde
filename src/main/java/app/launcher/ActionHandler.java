/*
 * Renders one of two screens on behalf of a composable lambda: invoke takes the composer and a
 * second argument, then calls either CategoryActions.show or LanguageScreens.show. Both calls
 * receive the same stored language, cancellation callback and launch callback. The constructor
 * chosen fixes which screen is shown.
 */
package app.launcher;

import app.launcher2.Language;
import app.launcher2.LanguageScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionHandler implements Function2 {
    public final int kind;
    public final Language config;
    public final Function0 source;
    public final Function1 handler;

    public ActionHandler(Language $language, Function1 $onLaunch, Function0 $cancellation, int kind) {
        this.kind = 0;
        this.config = $language;
        this.handler = $onLaunch;
        this.source = $cancellation;
    }

    public ActionHandler(Language $mode, Function0 $cancellation, Function1 $onLaunch, int kind) {
        this.kind = 1;
        this.config = $mode;
        this.source = $cancellation;
        this.handler = $onLaunch;
    }

    @Override
    public final Object invoke(Object obj, Object index) {
        h0.p_2 composer = (h0.p_2) obj;
        // Kind 0 comes only from the first constructor and kind 1 only from the second, whatever
        // int they receive; any other value would also fall to the language screen.
        switch (this.kind) {
            case 0:
                CategoryActions.show(h0.d_2.W(1), composer, this.config, this.source, this.handler);
                break;

            default:
                LanguageScreens.show(h0.d_2.W(1), composer, this.config, this.source, this.handler);
                break;
        }

        return Unit.INSTANCE;
    }

}
