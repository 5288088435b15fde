/*
 * Draws a row for the current pick held in the selection state. With nothing picked it shows how
 * many items there are; otherwise it shows the picked value and a Clear button that sets the state
 * back to null.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import java.util.List;

/** The current pick of a selection list (kind 8), with a button that clears it. */
public final class ItemSectionLambda implements Function3 {
    public final h0.z0_2 selection;
    public final List items;
    public final List sections;
    public final int kind;

    public ItemSectionLambda(h0.z0_2 selection, List items, List sections, int kind) {
        this.selection = selection;
        this.items = items;
        this.sections = sections;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        h0.p_2 composer = (h0.p_2) composerArg;
        // Read once per invocation. Both the row text and the decision to show Clear use this same
        // value.
        Object value = selection.getValue();
        LauncherUi.row(composer, () -> {
            // With no pick and 3 items the text is "3 items". With a pick it is "Selected: "
            // followed by the value's text.
            LauncherUi.text(value == null ? items.size() + " items" : "Selected: " + value, LauncherUi.palette.mutedText, composer);
            if (value != null) {
                LauncherUi.button("Clear", (Function0) () -> {
                    // Once the selection is null, the next time the row is drawn it shows the item
                    // count again and no Clear button.
                    selection.setValue(null);
                    return Unit.INSTANCE;
                }, true, composer);
            }
        });
        return Unit.INSTANCE;
    }
}
