package app.launcher2;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The access vault's key form: KeyEntryContent with the key typed so far (keyText), whose edits go
 * to onChange, the last claim's message and the claim button running onClaim.
 */
public final class DigitalKeyScreen implements Function3 {
    // The form is always shown, so it sits in a plain visibility scope.
    private static final animation.VisibilityScope SHOWN = new animation.VisibilityScope() {
    };

    public final long primaryColor;
    public final AccessKeyUiState state;
    public final h0.z0_2 keyText;
    public final Function0 onClaim;
    public final Function1 onChange;
    public final Context context;

    public DigitalKeyScreen(long primaryColor, AccessKeyUiState state, h0.z0_2 keyText, Function0 onClaim, Function1 onChange,
            Context context) {
        this.primaryColor = primaryColor;
        this.state = state;
        this.keyText = keyText;
        this.onClaim = onClaim;
        this.onChange = onChange;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Function1 edit = new Function1() {
            @Override
            public Object invoke(Object value) {
                return onChange.invoke(value);
            }
        };
        Function0 claim = onClaim::invoke;
        return new app.launcher.KeyEntryContent(state, (String) keyText.getValue(), edit, claim).invoke(SHOWN, composer, 0);
    }
}
