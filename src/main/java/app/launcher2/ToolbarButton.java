/*
 * Function2 adapter that renders a primary or secondary toolbar button around the stored action
 * and modifier.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolbarButton implements Function2 {
    /**
     * 0 selects PrimaryToolbarButton; every other value, including negatives, selects
     * SecondaryToolbarButton.
     */
    public final int variant;
    public final Function0 action;
    public final t0.q_2 modifier;
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        h0.p_2 composer = (h0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0:
                LauncherUi.PrimaryToolbarButton(action, modifier,  composer, h0.d_2.W(1));
                break;
            default:
                // The secondary button gets h0.d_2.W(55) and the primary h0.d_2.W(1); the incoming
                // changed value is only null-checked.
                LauncherUi.SecondaryToolbarButton(action, modifier,  composer, h0.d_2.W(55));
                break;
        }
        return Unit.INSTANCE;
    }


    public ToolbarButton(Function0 action, t0.q_2 modifier, int flags, int kind) {
        this.variant = kind;
        this.action = action;
        this.modifier = modifier;
    }
}
