package app.launcher2;

import android.content.Context;

/**
 * The key entry: a field whose edits go to onChange, the unlock button (off while a check
 * runs), and help that opens and closes with expandedState.
 */
public final class DigitalKeyScreen implements z4.f_2 {
    public final long primaryColor;
    public final AccessKeyUiState state;
    public final h0.z0_2 expandedState;
    public final z4.a_2 onAction;
    public final z4.c_2 onChange;
    public final Context context;

    public DigitalKeyScreen(long primaryColor, AccessKeyUiState state, h0.z0_2 expandedState, z4.a_2 onAction, z4.c_2 onChange,
            Context context) {
        this.primaryColor = primaryColor;
        this.state = state;
        this.expandedState = expandedState;
        this.onAction = onAction;
        this.onChange = onChange;
        this.context = context;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changed) {
        h0.p_2 composer = (h0.p_2) composerArg;
        boolean expanded = Boolean.TRUE.equals(expandedState.getValue());
        LauncherUi.column(composer, () -> {
            LauncherUi.LabeledInput("Access key", onChange, null, composer, 0);
            LauncherUi.button(state.submitting ? "Checking…" : "Unlock", onAction, !state.submitting, composer);
            LauncherUi.clickableText(expanded ? "Hide help" : "Where do I find my key?", primaryColor, new StateAction(expandedState, 0),
                    composer);
            if (expanded) {
                LauncherUi.text("Your key is on the pass page of your account. Paste it here exactly as shown.",
                        LauncherUi.palette.mutedText, composer);
            }
        });
        return m4.k_2.a;
    }
}
