/*
 * Draws the remove button's label, taking the number of add-ons from the size of items.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.util.List;

/** Label of the remove button (kind 1): how many add-ons it removes. */
public final class ButtonLabel implements Function3 {
    public final int kind;
    public final List items;

    public ButtonLabel(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        int count = items.size();
        // Only a count of exactly one uses the singular; 0 gives "Remove 0 add-ons" and 3 gives
        // "Remove 3 add-ons".
        LauncherUi.text(count == 1 ? "Remove 1 add-on" : "Remove " + count + " add-ons", 0L, (h0.p_2) composer);
        return Unit.INSTANCE;
    }
}
