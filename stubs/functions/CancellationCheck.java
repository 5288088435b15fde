// Stand-in for kotlin.jvm.functions.Function0 under a readable name, implemented as run().
package functions;

public interface CancellationCheck extends z4.Function0 {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}
