/*
 * Continuation state for ActionAdapter.handle. invokeSuspend stores the resumed result, sets the
 * sign bit of label, and then calls handle again with null and this continuation.
 */
package app.launcher2;

import app.launcher.ActionAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final ActionAdapter owner;

    public SuspendContinuation(ActionAdapter actionAdapter, Continuation completion) {
        super(completion);
        this.owner = actionAdapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
