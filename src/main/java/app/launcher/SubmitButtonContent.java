package app.launcher;

import app.launcher2.AccessKeyUiState;
import kotlin.jvm.functions.Function3;

/**
 * Label of the access-key submit button: a progress text while the key is being checked.
 */
public final class SubmitButtonContent implements Function3<Object, Object, Object, Object> {
    public final AccessKeyUiState state;
    public final int variant;

    public SubmitButtonContent(AccessKeyUiState state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        LauncherContent.text((h0.p_2) composer, state.submitting ? "Checking key…" : "Redeem key");
        return kotlin.Unit.INSTANCE;
    }
}
