/*
 * Draws one accent-coloured line for the running update batch: an optional add-on name, then the
 * done and total counts from badge.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Progress of the update batch (kind 6): the add-on being updated and how many are done. */
public final class ProgressContent implements Function3 {
    public final Object style;
    public final UpdateProgress badge;
    public final AddOnState item;
    public final int kind;

    public ProgressContent(Object style, UpdateProgress badge, AddOnState item, int kind) {
        this.style = style;
        this.badge = badge;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        // The prefix is empty when item is null, and title is preferred over label. For example, a
        // null title, label "Maps" and a badge of 2 of 5 give "Maps · 2 of 5 done".
        String name = item == null ? "" : (item.meta.title != null ? item.meta.title : item.meta.label) + " · ";
        LauncherUi.text(name + badge.done + " of " + badge.total + " done", LauncherUi.palette.accent, (h0.p_2) composerArg);
        return Unit.INSTANCE;
    }
}
