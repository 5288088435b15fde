package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Last row of the module list (kind 0): a note while the batch is cancelled. */
public final class TrailingContent implements Function3 {
    public final DownloadState state;
    public final int kind;

    public TrailingContent(DownloadState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        if (state.cancelled) {
            LauncherUi.text("Paused safely. Finished add-ons stay installed.", LauncherUi.palette.mutedText, (h0.p_2) composerArg);
        }
        return Unit.INSTANCE;
    }
}
