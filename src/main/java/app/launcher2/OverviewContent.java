package app.launcher2;

/** Top of the access-key screen (kind 9): what a key unlocks, and a retry of the last check. */
public final class OverviewContent implements z4.f_2 {
    public final z4.a_2 onRetry;
    public final int kind;

    public OverviewContent(z4.a_2 onRetry, int kind) {
        this.onRetry = onRetry;
        this.kind = kind;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changed) {
        h0.p_2 composer = (h0.p_2) composerArg;
        LauncherUi.column(composer, () -> {
            LauncherUi.text("Access key", LauncherUi.palette.text, composer);
            LauncherUi.text("An access key unlocks the private add-ons of your pass on this device.", LauncherUi.palette.mutedText,
                    composer);
            LauncherUi.button("Check again", onRetry, true, composer);
        });
        return m4.k_2.a;
    }
}
