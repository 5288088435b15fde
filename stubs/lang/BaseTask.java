// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under another readable name (same as functions.BaseTask).
package lang;

public class BaseTask extends functions.BaseTask {
    public BaseTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags, variant);
    }
}
