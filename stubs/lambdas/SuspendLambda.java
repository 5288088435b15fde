// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under another readable name (same as
// s4.i_2), for subclasses that define create with continuations.Continuation and invokeSuspend.
package lambdas;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends s4.i_2 {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract continuations.Continuation create(Object value, continuations.Continuation completion);

    @Override
    protected abstract Object invokeSuspend(Object result);

    @Override
    public final q4.d_2 j(Object value, q4.d_2 completion) {
        return create(value, (continuations.Continuation) completion);
    }

    @Override
    public final Object n(Object result) {
        return invokeSuspend(result);
    }
}
