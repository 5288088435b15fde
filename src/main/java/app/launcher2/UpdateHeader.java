/*
 * Composable header row for the launcher update screen: the title text, plus a Close button wired
 * to onDismiss only when showBanner is set.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Top of the launcher update screen: title, version and, with the banner shown, a close button. */
public final class UpdateHeader implements Function3 {
    public final boolean showBanner;
    public final Function0 onDismiss;
    public final LauncherUpdateState update;

    public UpdateHeader(boolean showBanner, Function0 onDismiss, LauncherUpdateState update) {
        this.showBanner = showBanner;
        this.onDismiss = onDismiss;
        this.update = update;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        h0.p_2 composer = (h0.p_2) composerArg;
        LauncherUi.row(composer, () -> {
            LauncherUi.text("Launcher update", LauncherUi.palette.text, composer);
            if (showBanner) {
                // Close is disabled only while the update is installing, so the banner cannot be
                // dismissed mid-install; during checking or downloading it stays enabled.
                LauncherUi.button("Close", onDismiss, !update.installing, composer);
            }
        });
        return Unit.INSTANCE;
    }
}
