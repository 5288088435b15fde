package app.launcher2;

import kotlin.jvm.functions.Function3;

/** The card above a choice list (kind 10 the menu language, kind 8 the theme): ComposeLambdaDispatcher's body. */
public final class SelectionContent implements Function3 {
    public final ComposeLambdaDispatcher body;

    public SelectionContent(int kind, Object value) {
        this.body = new ComposeLambdaDispatcher(kind, value);
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return body.invoke(scope, composer, changed);
    }
}
