/*
 * Draws a row with a Back button bound to onBack, which is always enabled, followed by a heading
 * chosen by kind.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The back bar of the language (kind 14) and theme (kind 13) lists. */
public final class ActionContent implements Function3 {
    public final Function0 onBack;
    public final int kind;

    public ActionContent(Function0 onBack, int kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        h0.p_2 composer = (h0.p_2) composerArg;
        LauncherUi.row(composer, () -> {
            LauncherUi.button("Back", onBack, true, composer);
            // Only kind 13 gives "Theme"; every other kind, not only 14, gives "Language".
            LauncherUi.text(kind == 13 ? "Theme" : "Language", LauncherUi.palette.text, composer);
        });
        return Unit.INSTANCE;
    }
}
