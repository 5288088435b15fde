/*
 * Draws one button label of the update card from its state. Kind 2 picks the primary label and
 * every other kind the secondary one.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Labels of the add-on update card's buttons: kind 2 the primary action, kind 3 the second one. */
public final class AddonUpdateLambda implements Function3 {
    public final AddonUpdateState state;
    public final int kind;

    public AddonUpdateLambda(AddonUpdateState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        String label;
        if (kind == 2) {
            // The checks run in order, so succeeded wins over failed and failed wins over a ready
            // download; with all three false the label is "Check for updates".
            label = state.succeeded ? "Done" : state.failed ? "Try again" : state.downloadReady ? "Install update" : "Check for updates";
        } else {
            label = state.cancelling ? "Stopping…" : state.busy ? "Cancel" : "View details";
        }
        LauncherUi.text(label, 0L, (h0.p_2) composer);
        return Unit.INSTANCE;
    }
}
