package app.launcher2;

/** The card above a choice list (kind 10 the menu language, kind 8 the theme): ComposeLambdaDispatcher's body. */
public final class SelectionContent implements z4.f_2 {
    public final ComposeLambdaDispatcher body;

    public SelectionContent(int kind, Object value) {
        this.body = new ComposeLambdaDispatcher(kind, value);
    }

    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        return body.d(scope, composer, changed);
    }
}
