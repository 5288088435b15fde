package app.launcher;

import kotlin.jvm.functions.Function3;

/**
 * The row an add-on history shows in place of releases when it lists none.
 */
public final class ChangelogSlot implements Function3<Object, Object, Object, Object> {
    public final Object scrollState;
    public final int variant;

    public ChangelogSlot(Object scrollState, int variant) {
        this.scrollState = scrollState;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        LauncherContent.text((h0.p_2) composer, "No releases are listed for this add-on yet.");
        return kotlin.Unit.INSTANCE;
    }
}
