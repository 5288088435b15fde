// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under a renamed name (invokeSuspend as n).
package s4;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object n(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return n(result);
    }
}
