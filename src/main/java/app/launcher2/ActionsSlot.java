/*
 * Draws the action row of the launcher update screen. It checks the update state in a fixed order:
 * downloading comes before an error, and an error comes before the update or install button.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The actions at the end of the launcher update screen: cancel while downloading, otherwise
 * update or install, and retry after an error.
 */
public final class ActionsSlot implements Function3 {
    public final boolean showBanner;
    public final Function0 onRetry;
    public final h0.z0_2 scrollState;
    public final LauncherUpdateState update;
    public final Function0 action;

    public ActionsSlot(boolean showBanner, Function0 onRetry, h0.z0_2 scrollState, LauncherUpdateState update, Function0 action) {
        this.showBanner = showBanner;
        this.onRetry = onRetry;
        this.scrollState = scrollState;
        this.update = update;
        this.action = action;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        h0.p_2 composer = (h0.p_2) composerArg;
        LauncherUi.row(composer, () -> {
            if (update.downloading) {
                // While a cancel is in progress the button reads "Stopping…" and is disabled, so a
                // cancel cannot be requested twice.
                LauncherUi.button(update.cancelling ? "Stopping…" : "Cancel", action, !update.cancelling, composer);
            } else if (update.statusIsError) {
                LauncherUi.button("Try again", onRetry, true, composer);
            } else {
                // Once the update is downloaded the same action installs it; the button stays
                // disabled while the install runs.
                LauncherUi.button(update.downloaded ? "Install update" : "Update now", action, !update.installing, composer);
            }
        });
        return Unit.INSTANCE;
    }
}
