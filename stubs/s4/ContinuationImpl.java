// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under a readable name; it also
// carries the stand-in continuation types, so it can be passed where they are declared.
package s4;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements q4.Continuation<Object>, continuations.Continuation<Object> {
    @SuppressWarnings("unchecked")
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
