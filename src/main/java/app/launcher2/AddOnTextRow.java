/*
 * Defers drawing one labelled value row, with variant choosing the row style.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeHelpers;
import runtime.UiComposer;

public final class AddOnTextRow implements Function2 {
    public final int variant;
    public final String label;
    public final String value;
    public final int changed;

    public AddOnTextRow(int changed, int variant, String label, String value) {
        this.variant = variant;
        this.label = label;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        UiComposer composer = (UiComposer) composerArg;
        // Variant 0 draws an info row and any other value draws a detail row. Both receive the
        // stored flags, with bit 0 set, through updateFlags, and changedArg is not read.
        switch (variant) {
            case 0:
                AddOnUi.infoRow(this.label, this.value, composer, ComposeHelpers.updateFlags(this.changed | 1));
                break;
            default:
                AddOnUi.detailRow(this.label, this.value, composer, ComposeHelpers.updateFlags(this.changed | 1));
                break;
        }
        
        return Unit.INSTANCE;
    }
}
