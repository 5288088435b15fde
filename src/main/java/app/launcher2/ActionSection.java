package app.launcher2;

/**
 * Action rows of the add-on detail screen. The first constructor builds the primary action
 * (play, patch, install, update or restore, by the add-on's action); the second the remove row.
 */
public final class ActionSection implements z4.f_2 {
    public final boolean removeRow;
    public final AddonUpdateState state;
    public final AddOnState listing;
    public final LaunchTarget game;
    public final z4.a_2 onOpen;
    public final Object actions;
    public final z4.a_2 onClick;
    public final z4.c_2 onSelect;
    public final ActionHandler actionHandler;

    public ActionSection(AddonUpdateState state, AddOnState listing, LaunchTarget game, z4.a_2 onOpen, Object actions, z4.a_2 onClick,
            z4.c_2 onSelect) {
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

    public ActionSection(AddOnState listing, LaunchTarget game, ActionHandler actionHandler, AddonUpdateState state, z4.a_2 onOpen,
            z4.a_2 onRemove) {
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
    public final Object d(Object scope, Object composerArg, Object changed) {
        h0.p_2 composer = (h0.p_2) composerArg;
        boolean idle = !state.busy && (actionHandler == null || !actionHandler.running);
        if (removeRow) {
            LauncherUi.row(composer, () -> {
                if (game != null) {
                    LauncherUi.button("Open game", onOpen, idle, composer);
                }
                LauncherUi.button("Remove add-on", onClick, idle, composer);
            });
            return m4.k_2.a;
        }
        String label;
        switch (listing.action == null ? GameAction.PATCH_AND_INSTALL : listing.action) {
            case PLAY:
                label = "Play";
                break;
            case SHELL_AND_INSTALL:
                label = "Install";
                break;
            case UPDATE_PATCHED_INSTALL:
                label = "Update";
                break;
            case RESTORE_OFFICIAL_FOR_SHELL:
                label = "Restore official game";
                break;
            default:
                label = "Patch & install";
                break;
        }
        LauncherUi.column(composer, () -> {
            if (game == null) {
                LauncherUi.text("Install the original game to use this add-on.", LauncherUi.palette.mutedText, composer);
            }
            LauncherUi.button(label, onClick, idle && state.stage != CancelReason.ACTIVATING, composer);
        });
        return m4.k_2.a;
    }
}
