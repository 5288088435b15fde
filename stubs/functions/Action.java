// Stand-in for kotlin.jvm.functions.Function0 under a readable name, called as run().
package functions;

public interface Action extends z4.Function0 {
    default Object run() {
        return invoke();
    }
}
