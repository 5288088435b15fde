/*
 * Draws the launch card of an add-on's detail screen as a three-argument function that the
 * composer invokes. The constructor captures every input once, and invoke reads them on each call.
 * It draws nothing when the listing cannot launch; otherwise it lays out a column with an optional
 * game line and a Play button that runs onLaunch.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The launch card of the add-on detail screen: the game it runs on and the Play button. */
public final class LaunchSection implements Function3 {
    public final AddOnState listing;
    public final boolean isCompact;
    public final AddonUpdateState state;
    public final ActionHandler actionHandler;
    public final GameDataResetUiState resetState;
    public final LaunchTarget game;
    public final Object actions;
    public final Function0 onLaunch;
    public final h0.z0_2 titleState;

    public LaunchSection(AddOnState listing, boolean isCompact, AddonUpdateState state, ActionHandler actionHandler,
            GameDataResetUiState resetState, LaunchTarget game, Object actions, Function0 onLaunch, h0.z0_2 titleState) {
        this.listing = listing;
        this.isCompact = isCompact;
        this.state = state;
        this.actionHandler = actionHandler;
        this.resetState = resetState;
        this.game = game;
        this.actions = actions;
        this.onLaunch = onLaunch;
        this.titleState = titleState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        h0.p_2 composer = (h0.p_2) composerArg;
        // The early exit still returns Unit, the value the function type has to return.
        if (!listing.canLaunch()) {
            return Unit.INSTANCE;
        }
        // Play is enabled only when no update is busy, no action is running and no reset is
        // clearing; any one of the three disables it.
        boolean idle = !state.busy && !actionHandler.running && !resetState.clearing;
        LauncherUi.column(composer, () -> {
            // The "Runs on" line needs both a target and its details, so a null at either level
            // just omits it.
            if (game != null && game.details != null) {
                LauncherUi.text("Runs on " + game.details.displayName, LauncherUi.palette.mutedText, composer);
            }
            LauncherUi.button("Play", onLaunch, idle, composer);
        });
        return Unit.INSTANCE;
    }
}
