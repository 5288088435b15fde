// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (a bound function reference) under a
// readable name; the last argument is a variant tag that the subclasses keep themselves.
package functions;

public class BaseTask extends kotlin.jvm.internal.FunctionReferenceImpl {
    // The bound receiver, read by the subclasses' run().
    public final Object target;

    public BaseTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.target = receiver;
    }
}
