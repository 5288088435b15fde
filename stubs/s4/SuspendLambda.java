// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a readable name (same as s4.i_2),
// for subclasses that define create with the q4 continuation type and invokeSuspend themselves.
package s4;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends i_2 {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract q4.Continuation create(Object value, q4.Continuation completion);

    @Override
    protected abstract Object invokeSuspend(Object result);

    @Override
    public final q4.d_2 j(Object value, q4.d_2 completion) {
        return create(value, (q4.Continuation) completion);
    }

    @Override
    public final Object n(Object result) {
        return invokeSuspend(result);
    }
}
