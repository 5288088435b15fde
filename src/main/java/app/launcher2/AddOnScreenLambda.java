/*
 * Draws the add-on screen again from a fixed set of state objects, options and callbacks captured
 * at construction. The constructor stores the controller, the details, launcher, display and patch
 * state, the enabled flag, and eleven callbacks. invoke hands all of them, in the same order, to
 * the add-on screen together with the composer.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposeHelpers;
import runtime.UiComposer;

public final class AddOnScreenLambda implements Function2 {
    public final AddOnController controller;
    public final DetailsState state;
    public final LauncherState launcherState;
    public final DisplayOptions options;
    public final PatchState patchState;
    public final boolean enabled;
    public final Function0 onBack;
    public final Function0 onInstall;
    public final Function0 onUninstall;
    public final Function0 onRestore;
    /**
     * The two Function1 callbacks, for source and version selection, receive one argument; every
     * other callback takes none.
     */
    public final Function1 onSourceSelected;
    public final Function0 onRefresh;
    public final Function1 onVersionSelected;
    public final Function0 onLaunch;
    public final Function0 onOpenStore;
    public final Function0 onCheckUpdates;
    public final Function0 onDismiss;

    public AddOnScreenLambda(AddOnController controller, DetailsState state, LauncherState launcherState, DisplayOptions options, PatchState patchState, boolean enabled, Function0 onBack, Function0 onInstall, Function0 onUninstall, Function0 onRestore, Function1 onSourceSelected, Function0 onRefresh, Function1 onVersionSelected, Function0 onLaunch, Function0 onOpenStore, Function0 onCheckUpdates, Function0 onDismiss, int changed) {
        this.controller = controller;
        this.state = state;
        this.launcherState = launcherState;
        this.options = options;
        this.patchState = patchState;
        this.enabled = enabled;
        this.onBack = onBack;
        this.onInstall = onInstall;
        this.onUninstall = onUninstall;
        this.onRestore = onRestore;
        this.onSourceSelected = onSourceSelected;
        this.onRefresh = onRefresh;
        this.onVersionSelected = onVersionSelected;
        this.onLaunch = onLaunch;
        this.onOpenStore = onOpenStore;
        this.onCheckUpdates = onCheckUpdates;
        this.onDismiss = onDismiss;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // Passes the constant 65 through updateFlags rather than reading changedArg, so every call
        // uses the same flags.
        AddOnUi.addOnScreen(this.controller, this.state, this.launcherState, this.options, this.patchState, this.enabled, this.onBack, this.onInstall, this.onUninstall, this.onRestore, this.onSourceSelected, this.onRefresh, this.onVersionSelected, this.onLaunch, this.onOpenStore, this.onCheckUpdates, this.onDismiss, composer, ComposeHelpers.updateFlags(65));
        return Unit.INSTANCE;
    }
}
