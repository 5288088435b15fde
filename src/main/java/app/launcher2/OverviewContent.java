package app.launcher2;

/** The access vault's back bar (kind 9): ContentFactory's bar under the name the vault list uses. */
public final class OverviewContent implements z4.f_2 {
    public final ContentFactory bar;

    public OverviewContent(z4.a_2 onBack, int kind) {
        this.bar = new ContentFactory(onBack, kind);
    }

    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        return bar.d(scope, composer, changed);
    }
}
