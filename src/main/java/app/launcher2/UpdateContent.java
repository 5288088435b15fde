/*
 * Builds one of two settings rows from a LauncherUpdateState and one action callback: kind 2 gives
 * the release history row, any other kind the update status row. The status row derives both its
 * message and its button label from the state's flags, and the same action runs whichever label is
 * shown.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The two rows of the launcher-update settings list: kind 1 the update status with its action,
 * kind 2 the release history.
 */
public final class UpdateContent implements Function3 {
    public final LauncherUpdateState state;
    public final Function0 action;
    public final int kind;

    public UpdateContent(LauncherUpdateState state, Function0 action, int kind) {
        this.state = state;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        h0.p_2 composer = (h0.p_2) composerArg;
        if (kind == 2) {
            LauncherUi.column(composer, () -> {
                LauncherUi.text("Release history", LauncherUi.palette.text, composer);
                LauncherUi.button("View releases", action, true, composer);
            });
            return Unit.INSTANCE;
        }
        // An explicit status message wins; otherwise an available update with no version reads
        // "Version new is available".
        String status = state.statusMessage != null ? state.statusMessage
                : state.available ? "Version " + (state.version == null ? "new" : state.version) + " is available" : "Launcher is up to date";
        boolean working = state.checking || state.downloading || state.installing;
        // Priority runs downloading, then downloaded, then available; for example downloading and
        // available both true gives "Cancel".
        String label = state.downloading ? "Cancel" : state.downloaded ? "Install update" : state.available ? "Update now" : "Check for updates";
        LauncherUi.column(composer, () -> {
            LauncherUi.text("Launcher updates", LauncherUi.palette.text, composer);
            LauncherUi.text(status, state.statusIsError ? LauncherUi.alertColor : LauncherUi.palette.mutedText, composer);
            // The button stays enabled while downloading even though working is true, so Cancel
            // can be pressed; checking or installing alone disables it.
            LauncherUi.button(label, action, !working || state.downloading, composer);
        });
        return Unit.INSTANCE;
    }
}
