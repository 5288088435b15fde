// Stand-in for Compose's ComposableLambdaImpl: a composable body that runs inside its own group, keyed by key.
package p0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

@SuppressWarnings({"rawtypes", "unchecked"})
public class a_2 implements Function2, Function3, Function4 {
    private final int key;
    private final Object block;

    // The tracked argument is ignored here, unlike Compose's ComposableLambdaImpl, which uses it
    // to decide whether the lambda records recompose scopes.
    public a_2(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        h0.p_2 c = (h0.p_2) composer;
        c.S(key);
        Object result = ((kotlin.jvm.functions.Function2) block).invoke(composer, changed);
        c.q(false);
        return result;
    }

    @Override
    public final Object invoke(Object p1, Object composer, Object changed) {
        h0.p_2 c = (h0.p_2) composer;
        c.S(key);
        Object result = ((kotlin.jvm.functions.Function3) block).invoke(p1, composer, changed);
        c.q(false);
        return result;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object composer, Object changed) {
        h0.p_2 c = (h0.p_2) composer;
        c.S(key);
        Object result = ((kotlin.jvm.functions.Function4) block).invoke(p1, p2, composer, changed);
        c.q(false);
        return result;
    }
}
