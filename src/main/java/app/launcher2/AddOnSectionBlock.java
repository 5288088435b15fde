/*
 * Defers a call to the option row, keeping its label, checked state, click callback and flags so
 * that row can be drawn again on its own.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeHelpers;
import runtime.UiComposer;

public final class AddOnSectionBlock implements Function2 {
    public final String label;
    public final boolean checked;
    public final Function0 onClick;
    public final int changed;

    public AddOnSectionBlock(String label, boolean checked, Function0 onClick, int changed) {
        this.label = label;
        this.checked = checked;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // The stored flags, with bit 0 set, go through updateFlags; the incoming changedArg is not
        // read.
        AddOnUi.optionRow(this.label, this.checked, this.onClick, composer, ComposeHelpers.updateFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
