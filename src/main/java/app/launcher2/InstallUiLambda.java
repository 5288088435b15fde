/*
 * Draws one button label from an InstallUiState. The text is chosen by the kind fixed at
 * construction and by the state's flags, tested in priority order.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Labels of the game install card's buttons: kind 4 the primary action, kind 5 the second one. */
public final class InstallUiLambda implements Function3 {
    public final InstallUiState state;
    public final int kind;

    public InstallUiLambda(InstallUiState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        String label;
        if (kind == 4) {
            // A possible retry outranks error or cancelled. A state with none of these flags set
            // reads "Download game".
            label = state.canRetryInstall ? "Install again" : state.error || state.cancelled ? "Try again" : "Download game";
        } else {
            // Every kind other than 4 takes this branch. It reads "Stopping…" while cancelling,
            // "Cancel" while isRunning, and otherwise offers Google Play.
            label = state.cancelling ? "Stopping…" : state.isRunning ? "Cancel" : "Open Google Play";
        }
        LauncherUi.text(label, 0L, (h0.p_2) composer);
        return Unit.INSTANCE;
    }
}
