/*
 * Draws one fixed line of text as composable content: invoke ignores its scope and change flags
 * and renders the message through the composer it receives.
 */
package app.launcher;

import kotlin.jvm.functions.Function3;

/**
 * The row a selection list shows when it has no items.
 */
public final class DetailsSection implements Function3<Object, Object, Object, Object> {
    public final Object selection;
    public final int variant;

    public DetailsSection(Object selection, int variant) {
        this.selection = selection;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The composer argument must be an h0.p_2, or this cast throws ClassCastException.
        LauncherContent.text((h0.p_2) composer, "Nothing to show yet.");
        return kotlin.Unit.INSTANCE;
    }
}
