/*
 * Composable content that shows the current update stage's label in the palette's accent colour,
 * taking the stage from the style field.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The current step of the update batch (kind 4), named by its stage. */
public final class StepContent implements Function3 {
    public final int kind;
    public final Object style;

    public StepContent(int kind, Object style) {
        this.kind = kind;
        this.style = style;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        // A style that is not a CancelReason, null included, draws nothing, and invoke still
        // returns Unit.
        if (style instanceof CancelReason) {
            LauncherUi.text(InstallScreens.updateStepLabel((CancelReason) style), LauncherUi.palette.accent, (h0.p_2) composerArg);
        }
        return Unit.INSTANCE;
    }
}
