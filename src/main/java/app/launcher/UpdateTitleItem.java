package app.launcher;

/**
 * Title rows of the update sheet (lazy-list items): variant 9 the sheet title, variant 12 a
 * failure title with its retry button.
 */
public final class UpdateTitleItem implements z4.f_2<Object, Object, Object, Object> {
    public final Object first;
    public final int variant;
    public final Object second;

    public UpdateTitleItem(Object first, int variant, Object second) {
        this.first = first;
        this.variant = variant;
        this.second = second;
    }

    @Override
    public Object d(Object scope, Object composerObject, Object changed) {
        h0.p_2 composer = (h0.p_2) composerObject;
        if (variant == 12) {
            LauncherContent.text(composer, (String) first);
            z4.a_2 onRetry = (z4.a_2) second;
            if (onRetry != null) {
                LauncherContent.button(composer, "Retry", true, onRetry::a);
            }
        } else if (second != null) {
            LauncherContent.text(composer, (String) second);
        }
        return kotlin.Unit.INSTANCE;
    }
}
