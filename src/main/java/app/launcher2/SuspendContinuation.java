package app.launcher2;

import app.launcher.ActionAdapter;

/**
 * Continuation for owner.handle. It holds label and the last result between calls.
 */
public final class SuspendContinuation extends s4.c_2 {
    public int label;
    public Object result;

    public final ActionAdapter owner;

    public SuspendContinuation(ActionAdapter actionAdapter, q4.d_2 completion) {
        super(completion);
        this.owner = actionAdapter;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its other bits, then re-enters handle with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
