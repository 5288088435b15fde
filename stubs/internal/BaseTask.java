// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl without a bound receiver (same as functions.BaseTask).
package internal;

public class BaseTask extends functions.BaseTask {
    public BaseTask(int arity, Class owner, String name, String signature, int flags) {
        super(arity, kotlin.jvm.internal.CallableReference.NO_RECEIVER, owner, name, signature, flags, 0);
    }
}
