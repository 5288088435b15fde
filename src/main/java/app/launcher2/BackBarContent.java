package app.launcher2;

import kotlin.Unit;

/** The back bar of the add-on history list (kind 8). */
public final class BackBarContent implements z4.f_2 {
    public final z4.a_2 onDismiss;
    public final int kind;

    public BackBarContent(z4.a_2 onDismiss, int kind) {
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changed) {
        h0.p_2 composer = (h0.p_2) composerArg;
        LauncherUi.row(composer, () -> {
            LauncherUi.button("Back", onDismiss, true, composer);
            LauncherUi.text("Version history", LauncherUi.palette.text, composer);
        });
        return Unit.INSTANCE;
    }
}
