package app.launcher;

import app.jester.install.InstallStepTask;
import app.launcher2.ActionHandler;
import app.launcher2.AddOnState;
import app.launcher2.AddonUpdateState;
import app.launcher2.InstallPhase;
import app.launcher2.InstallUiState;
import app.launcher2.Language;
import app.launcher2.LauncherUpdateState;
import app.launcher2.ModuleListing;
import app.launcher2.PatchUiState;

import com.lormelin.hub.LauncherActivity;

import java.util.List;

import platform.ViewNode;

/**
 * The launcher's screen, drawn from the view model's state: the language choice until one is
 * confirmed, then the access state, the setup, game-install, update and add-on cards with their
 * actions, the catalog and the installed add-ons. Texts go through the menu language.
 */
public final class LauncherContent implements z4.e_2 {
    public final LauncherActivity activity;
    public final h0.d1_2 languageStore;
    public final h0.z0_2 languageConfirmed;
    public final h0.z0_2 gameState;
    public final h0.z0_2 launcherState;
    public final h0.z0_2 stepState;

    public LauncherContent(LauncherActivity activity, h0.d1_2 languageStore, h0.z0_2 languageConfirmed,
            h0.z0_2 gameState, h0.z0_2 launcherState, h0.z0_2 stepState) {
        this.activity = activity;
        this.languageStore = languageStore;
        this.languageConfirmed = languageConfirmed;
        this.gameState = gameState;
        this.launcherState = launcherState;
        this.stepState = stepState;
    }

    @Override
    public Object e(Object composerObject, Object changed) {
        h0.p_2 composer = (h0.p_2) composerObject;
        LauncherViewModel vm = activity.getViewModel();
        if (!Boolean.TRUE.equals(languageConfirmed.getValue())) {
            text(composer, "Language");
            text(composer, "Choose your preferred language for Example Launcher.");
            for (Language language : Language.values()) {
                button(composer, language.nativeName, true,
                        () -> new ActionTask(activity, language, languageConfirmed, 0).a());
            }
            return kotlin.Unit.INSTANCE;
        }
        text(composer, "YOUR LAUNCHER");
        access(composer, vm, d4.b_2.o(vm.screen, composer, 0).getValue());
        ActionHandler overlay = (ActionHandler) d4.b_2.o(vm.overlayState, composer, 0).getValue();
        if (overlay.title != null) {
            text(composer, overlay.title);
            if (overlay.message != null) {
                text(composer, overlay.message);
            }
        }
        setup(composer, (PatchUiState) stepState.getValue());
        game(composer, vm, (InstallUiState) gameState.getValue());
        update(composer, vm, (LauncherUpdateState) launcherState.getValue());
        AddonUpdateState status = (AddonUpdateState) d4.b_2.o(vm.addonUpdateState, composer, 0).getValue();
        if (status.headline != null) {
            text(composer, status.headline);
            if (status.message != null) {
                text(composer, status.message);
            }
        }
        text(composer, "DISCOVER");
        List<?> listings = (List<?>) d4.b_2.o(vm.listings, composer, 0).getValue();
        if (listings.isEmpty()) {
            text(composer, "The catalog is empty. Check again when you're online.");
        }
        for (Object item : listings) {
            ModuleListing listing = (ModuleListing) item;
            text(composer, listing.catalog.config.label + " · " + listing.catalog.version);
            button(composer, "Add add-on", true, () -> vm.installAddOn(listing, false));
        }
        button(composer, "Refresh", true, vm::refreshState);
        List<?> addOns = (List<?>) d4.b_2.o(vm.addonStates, composer, 0).getValue();
        text(composer, "YOUR ADD-ONS");
        for (Object item : addOns) {
            AddOnState state = (AddOnState) item;
            // Installed add-ons carry their installed build.
            if (state.versionCode > 0L) {
                text(composer, state.meta.label);
                button(composer, "Remove", true, () -> vm.removeAddOns(List.of(state), true));
            }
        }
        button(composer, "Language", true, () -> languageConfirmed.setValue(Boolean.FALSE));
        return kotlin.Unit.INSTANCE;
    }

    /** The unlock route: open it, wait for the return, come back. */
    private void access(h0.p_2 composer, LauncherViewModel vm, Object screen) {
        Object unlock = d4.b_2.o(vm.unlockState, composer, 0).getValue();
        if (unlock instanceof ErrorState) {
            text(composer, ((ErrorState) unlock).message);
        }
        if (screen instanceof launcher.AwaitingReturnState) {
            text(composer, "Finish in your browser, then come back here.");
            button(composer, "Back to library", true, vm::leaveUnlock);
        } else if (screen instanceof launcher.ReturnedState) {
            button(composer, "Back to library", true, vm::leaveUnlock);
        } else if (!(unlock instanceof ReadyState)) {
            button(composer, "Unlock access", true, () -> {
                vm.startUnlock();
                new UnlockActionLambda(0, activity, LauncherActivity.class, "openUnlockRoute", "openUnlockRoute()V", 0,
                        0, 3).invokeSuspend();
            });
        }
    }

    /** The game setup card, with its continue, cancel and retry actions. */
    private void setup(h0.p_2 composer, PatchUiState setup) {
        if (setup.title == null) {
            return;
        }
        text(composer, setup.title);
        if (setup.detail != null) {
            text(composer, setup.detail);
        }
        if (activity.pendingGame != null || activity.migrationTarget != null) {
            button(composer, "Continue", !setup.inProgress, () -> step(4));
            button(composer, "Cancel", true, () -> step(5));
        } else if (setup.failed && setup.keepPrepared) {
            button(composer, "Try again", true, activity::restartSetup);
        }
    }

    /** The original game's download / install card. */
    private void game(h0.p_2 composer, LauncherViewModel vm, InstallUiState game) {
        if (game.title == null) {
            return;
        }
        text(composer, game.title);
        if (game.detail != null) {
            text(composer, game.detail);
        }
        if (game.getDownloading() || game.getInstalling() || game.getAwaitingAndroid()) {
            button(composer, "Cancel", true, vm::stopDownload);
        } else if (game.getPhase() == InstallPhase.FAILED) {
            button(composer, "Try again", vm.moduleState.getValue() != null, vm::startInstall);
        }
    }

    /** The launcher's own update card. */
    private void update(h0.p_2 composer, LauncherViewModel vm, LauncherUpdateState update) {
        if (update.statusMessage != null) {
            text(composer, update.statusMessage);
            if (update.detailMessage != null) {
                text(composer, update.detailMessage);
            }
        }
        if (update.available) {
            button(composer, update.getDownloading() ? "Cancel" : "Update", true, () -> new InstallStepTask(0, vm,
                    LauncherViewModel.class, "toggleLauncherUpdate", "toggleLauncherUpdate()V", 0, 0, 20).run());
        }
    }

    private void step(int action) {
        new InstallStepTask(0, activity, LauncherActivity.class, "setupStep", "setupStep()V", 0, 0, action).run();
    }

    /** A text line in the menu language. */
    public static void text(h0.p_2 composer, String text) {
        ViewNode node = new ViewNode("text");
        node.text = LocaleStrings.translateFor(text, LocaleStrings.getLanguage());
        composer.startNode(node);
        composer.endNode();
    }

    /** A button with a label in the menu language. */
    public static void button(h0.p_2 composer, String label, boolean enabled, Runnable onClick) {
        ViewNode node = new ViewNode("button");
        node.onClick = onClick;
        node.enabled = enabled;
        composer.startNode(node);
        text(composer, label);
        composer.endNode();
    }
}
