package app.launcher2;

import app.launcher.ScreenLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Action rows of the add-on detail screen. The first constructor builds the add-on's action; the
 * second the game's action and the remove row.
 */
public final class ActionSection implements Function3 {
    public final boolean removeRow;
    public final AddonUpdateState state;
    public final AddOnState listing;
    public final LaunchTarget game;
    public final Function0 onOpen;
    public final Object actions;
    public final Function0 onClick;
    public final Function1 onSelect;
    public final ActionHandler actionHandler;

    public ActionSection(AddonUpdateState state, AddOnState listing, LaunchTarget game, Function0 onOpen, Object actions, Function0 onClick,
            Function1 onSelect) {
        this.removeRow = false;
        this.state = state;
        this.listing = listing;
        this.game = game;
        this.onOpen = onOpen;
        this.actions = actions;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.actionHandler = null;
    }

    public ActionSection(AddOnState listing, LaunchTarget game, ActionHandler actionHandler, AddonUpdateState state, Function0 onOpen,
            Function0 onRemove) {
        this.removeRow = true;
        this.state = state;
        this.listing = listing;
        this.game = game;
        this.onOpen = onOpen;
        this.actions = null;
        this.onClick = onRemove;
        this.onSelect = null;
        this.actionHandler = actionHandler;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        h0.p_2 composer = (h0.p_2) composerArg;
        boolean idle = !state.busy && (actionHandler == null || !actionHandler.running);
        if (removeRow) {
            LauncherUi.row(composer, () -> {
                // The game's action (play, patch, install, update or restore; View requirements while the
                // game is missing or unsupported), labelled by ScreenLambda kind 6.
                d0.c2_2.b(onOpen, null, true, null, null, null, null, null,
                        new p0.a_2(-1, true, new ScreenLambda(listing, 6, actionHandler)), composer, 805306368, 506);
                LauncherUi.button("Remove add-on", onClick, idle, composer);
            });
        } else if (listing.moduleListing != null && listing.info != null) {
            // The add-on's action (add, update, repair, retry or back), labelled by ScreenLambda kind 7; the
            // install needs the game it runs on, so without one only the game's action is offered.
            d0.c2_2.b(onClick, null, idle && state.stage != CancelReason.ACTIVATING, null, null, null, null, null,
                    new p0.a_2(-2, true, new ScreenLambda(state, 7, listing.moduleListing)), composer, 805306368, 506);
        }
        return Unit.INSTANCE;
    }
}
