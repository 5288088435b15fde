package app.launcher2;

import kotlin.Unit;

/** Top of the launcher update screen: title, version and, with the banner shown, a close button. */
public final class UpdateHeader implements z4.f_2 {
    public final boolean showBanner;
    public final z4.a_2 onDismiss;
    public final LauncherUpdateState update;

    public UpdateHeader(boolean showBanner, z4.a_2 onDismiss, LauncherUpdateState update) {
        this.showBanner = showBanner;
        this.onDismiss = onDismiss;
        this.update = update;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changed) {
        h0.p_2 composer = (h0.p_2) composerArg;
        LauncherUi.row(composer, () -> {
            LauncherUi.text("Launcher update", LauncherUi.palette.text, composer);
            if (showBanner) {
                LauncherUi.button("Close", onDismiss, !update.installing, composer);
            }
        });
        return Unit.INSTANCE;
    }
}
