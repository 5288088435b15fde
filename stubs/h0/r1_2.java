// Stand-in for the Recomposer state predicate "has shut down or is shutting down".
package h0;

import kotlin.jvm.functions.Function2;

public final class r1_2 implements Function2<Object, Object, Object> {
    public r1_2(int arity, kotlin.coroutines.Continuation<?> completion, int id) {
    }

    @Override
    public Object invoke(Object state, Object continuation) {
        return (Integer) state <= v1_2.SHUTTING_DOWN;
    }
}
