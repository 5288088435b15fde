/*
 * Draws the progress area of the add-on detail screen, and kind picks what is shown. Kind 1 shows
 * only the value held in progressState. Any other kind draws a column built from three sources:
 * the update flow in state, the pending action in actionHandler and the game-data reset in
 * resetState. Each source is checked on its own.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Progress of the add-on detail screen. Kind 0: the running update (steps, texts, bytes), the
 * status overlay's message and the game-data reset. Kind 1: the pending action, whose progress
 * state holds its status text.
 */
public final class ProgressSection implements Function3 {
    public final AddonUpdateState state;
    public final ActionHandler actionHandler;
    public final GameDataResetUiState resetState;
    public final h0.z0_2 progressState;
    public final int kind;

    public ProgressSection(AddonUpdateState state, ActionHandler actionHandler, GameDataResetUiState resetState, h0.z0_2 progressState,
            int kind) {
        this.state = state;
        this.actionHandler = actionHandler;
        this.resetState = resetState;
        this.progressState = progressState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        h0.p_2 composer = (h0.p_2) composerArg;
        LauncherPalette palette = LauncherUi.palette;
        // Kind 1 writes progressState's value through String.valueOf and draws nothing while the
        // value is null. Every other kind, not just 0, falls through to the full column.
        if (kind == 1) {
            Object value = progressState.getValue();
            if (value != null) {
                LauncherUi.text(String.valueOf(value), palette.mutedText, composer);
            }
            return Unit.INSTANCE;
        }
        LauncherUi.column(composer, () -> {
            // The whole update block is hidden unless state.active is true, however the other
            // update fields are set.
            if (state.active) {
                if (state.flowTitle != null) {
                    // Locale.ROOT keeps the upper-cased title the same on every device locale, for
                    // example when the device language uses dotted capital I.
                    LauncherUi.text(state.flowTitle.toUpperCase(java.util.Locale.ROOT), palette.sectionLabel, composer);
                }
                // The step bar shows only while busy. It always lists the same four step names,
                // with state.stage passed in as the current step.
                if (state.busy) {
                    LauncherComposables.StepProgress(state.stage, java.util.List.of("Queue", "Download", "Verify", "Activate"),
                            palette.accent, composer, 0);
                }
                if (state.headline != null) {
                    // A failed update switches the headline to the alert colour; otherwise it uses
                    // the normal text colour.
                    LauncherUi.text(state.headline, state.failed ? LauncherUi.alertColor : palette.text, composer);
                }
                if (state.message != null) {
                    LauncherUi.text(state.message, palette.mutedText, composer);
                }
                // The byte bar needs both busy and a positive total, so a total of 0 (size not
                // known) skips it.
                if (state.busy && state.totalBytes > 0L) {
                    LauncherUi.showDownloadProgress(state.downloadedBytes, state.totalBytes, state.getDownloading(), palette.muted, composer, 0);
                }
            }
            // The action and reset messages show whether or not an update is active. Each needs a
            // non-null title, and its message is drawn only under that title.
            if (actionHandler.title != null) {
                LauncherUi.text(actionHandler.title, actionHandler.error ? LauncherUi.alertColor : palette.text, composer);
                if (actionHandler.message != null) {
                    LauncherUi.text(actionHandler.message, palette.mutedText, composer);
                }
            }
            // The reset message follows the same pattern: an error turns the title to the alert
            // colour, and the message appears only when a title exists.
            if (resetState.title != null) {
                LauncherUi.text(resetState.title, resetState.error ? LauncherUi.alertColor : palette.text, composer);
                if (resetState.message != null) {
                    LauncherUi.text(resetState.message, palette.mutedText, composer);
                }
            }
        });
        return Unit.INSTANCE;
    }
}
