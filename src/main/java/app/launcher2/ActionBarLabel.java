/*
 * Draws the fixed label "Open module" in the palette's accent color; the stored kind and the scope
 * and changed arguments are not read.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Label of the module action button (kind 2). */
public final class ActionBarLabel implements Function3 {
    public final LauncherPalette palette;
    public final int kind;

    public ActionBarLabel(LauncherPalette palette, int kind) {
        this.palette = palette;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        LauncherUi.text("Open module", palette.accent, (h0.p_2) composer);
        return Unit.INSTANCE;
    }
}
