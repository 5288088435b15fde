// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a renamed name (create as j,
// invokeSuspend as n). It is a real ContinuationImpl, so kotlinx starts the subclasses through
// create; FunctionBase is raw because the subclasses implement the function interfaces raw.
package s4;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements kotlin.jvm.internal.FunctionBase, kotlin.coroutines.jvm.internal.SuspendFunction,
        q4.Continuation<Object>, continuations.Continuation<Object> {
    private final int arity;

    @SuppressWarnings("unchecked")
    public i_2(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public abstract q4.d_2 j(Object value, q4.d_2 completion);

    public abstract Object n(Object result);

    // Raw parameter types, so that a subclass call with a stand-in continuation picks its own create.
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return j(Adapters.receiver(value), Adapters.continuation(completion));
    }

    // A direct call (withContext, undispatched start) gets the same stand-in views as create does;
    // subclasses that are z4.e_2 bodies run through their e.
    public Object invoke(Object value, Object completion) {
        return ((z4.e_2) this).e(Adapters.receiver(value), Adapters.continuation((Continuation) completion));
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return n(result);
    }
}
