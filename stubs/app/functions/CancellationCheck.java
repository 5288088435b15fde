// Stand-in for kotlin.jvm.functions.Function0 under a readable name, implemented as resolveValue().
package app.functions;

public interface CancellationCheck extends z4.Function0 {
    Object resolveValue();

    @Override
    default Object invoke() {
        return resolveValue();
    }
}
