package app.launcher2;

import android.content.Context;

/**
 * The access vault's key form: KeyEntryContent with the key typed so far (keyText), whose edits go
 * to onChange, the last claim's message and the claim button running onClaim.
 */
public final class DigitalKeyScreen implements z4.f_2 {
    // The form is always shown, so it sits in a plain visibility scope.
    private static final animation.VisibilityScope SHOWN = new animation.VisibilityScope() {
    };

    public final long primaryColor;
    public final AccessKeyUiState state;
    public final h0.z0_2 keyText;
    public final z4.a_2 onClaim;
    public final z4.c_2 onChange;
    public final Context context;

    public DigitalKeyScreen(long primaryColor, AccessKeyUiState state, h0.z0_2 keyText, z4.a_2 onClaim, z4.c_2 onChange,
            Context context) {
        this.primaryColor = primaryColor;
        this.state = state;
        this.keyText = keyText;
        this.onClaim = onClaim;
        this.onChange = onChange;
        this.context = context;
    }

    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        functions.Callback edit = new functions.Callback() {
            @Override
            public Object invoke(Object value) {
                return onChange.h(value);
            }
        };
        functions.Action claim = onClaim::a;
        return new app.launcher.KeyEntryContent(state, (String) keyText.getValue(), edit, claim).invoke(SHOWN, composer, 0);
    }
}
