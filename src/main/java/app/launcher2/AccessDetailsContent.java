/*
 * Draws a column for the last access-key check. It shows a fixed DETAILS label in the primary
 * color, then the status formatted by RootBundleInstallKt.formatStatus and the message, both in
 * the secondary color.
 */
package app.launcher2;

import app.launcher.RootBundleInstallKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Details of the last key check: its status and message. */
public final class AccessDetailsContent implements Function3 {
    public final AccessKeyUiState state;
    public final long primaryColor;
    public final long secondaryColor;

    public AccessDetailsContent(AccessKeyUiState state, long primaryColor, long secondaryColor) {
        this.state = state;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        h0.p_2 composer = (h0.p_2) composerArg;
        LauncherUi.column(composer, () -> {
            LauncherUi.text("DETAILS", primaryColor, composer);
            LauncherUi.text(RootBundleInstallKt.formatStatus(state.status), secondaryColor, composer);
            // A null message draws no line at all rather than an empty one.
            if (state.message != null) {
                LauncherUi.text(state.message, secondaryColor, composer);
            }
        });
        return Unit.INSTANCE;
    }
}
