/*
 * Draws one title row inside the update sheet, reading first and second differently depending on
 * variant.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Title rows of the update sheet (lazy-list items): variant 9 the sheet title, variant 12 a
 * failure title with its retry button.
 */
public final class UpdateTitleItem implements Function3<Object, Object, Object, Object> {
    public final Object first;
    public final int variant;
    public final Object second;

    public UpdateTitleItem(Object first, int variant, Object second) {
        this.first = first;
        this.variant = variant;
        this.second = second;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changed) {
        h0.p_2 composer = (h0.p_2) composerObject;
        // For variant 12, first is the failure title and second is an optional retry callback; no
        // button is drawn when the callback is null.
        if (variant == 12) {
            LauncherContent.text(composer, (String) first);
            Function0 onRetry = (Function0) second;
            if (onRetry != null) {
                LauncherContent.button(composer, "Retry", true, onRetry::invoke);
            }
        } else if (second != null) {
            LauncherContent.text(composer, (String) second);
        }
        return kotlin.Unit.INSTANCE;
    }
}
