package app.launcher2;

import kotlin.Unit;

/** Label of the module action button (kind 2). */
public final class ActionBarLabel implements z4.f_2 {
    public final LauncherPalette palette;
    public final int kind;

    public ActionBarLabel(LauncherPalette palette, int kind) {
        this.palette = palette;
        this.kind = kind;
    }

    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        LauncherUi.text("Open module", palette.accent, (h0.p_2) composer);
        return Unit.INSTANCE;
    }
}
