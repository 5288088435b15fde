/*
 * Draws the version-history back bar: one row with an always-enabled Back button wired to
 * onDismiss, followed by the title text.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The back bar of the add-on history list (kind 8). */
public final class BackBarContent implements Function3 {
    public final Function0 onDismiss;
    public final int kind;

    public BackBarContent(Function0 onDismiss, int kind) {
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        h0.p_2 composer = (h0.p_2) composerArg;
        LauncherUi.row(composer, () -> {
            // Passing true keeps Back enabled at all times, so the history list can always be
            // left.
            LauncherUi.button("Back", onDismiss, true, composer);
            LauncherUi.text("Version history", LauncherUi.palette.text, composer);
        });
        return Unit.INSTANCE;
    }
}
