package app.launcher2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The access vault's back bar (kind 9): ContentFactory's bar under the name the vault list uses. */
public final class OverviewContent implements Function3 {
    public final ContentFactory bar;

    public OverviewContent(Function0 onBack, int kind) {
        this.bar = new ContentFactory(onBack, kind);
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return bar.invoke(scope, composer, changed);
    }
}
