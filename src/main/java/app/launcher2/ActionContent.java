package app.launcher2;

import kotlin.Unit;

/** The back bar of the language (kind 14) and theme (kind 13) lists. */
public final class ActionContent implements z4.f_2 {
    public final z4.a_2 onBack;
    public final int kind;

    public ActionContent(z4.a_2 onBack, int kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changed) {
        h0.p_2 composer = (h0.p_2) composerArg;
        LauncherUi.row(composer, () -> {
            LauncherUi.button("Back", onBack, true, composer);
            LauncherUi.text(kind == 13 ? "Theme" : "Language", LauncherUi.palette.text, composer);
        });
        return Unit.INSTANCE;
    }
}
