// Stand-in for kotlin.jvm.functions.Function0 under a readable name, implemented as invokeSuspend().
package callbacks;

public interface CancellationCheck extends z4.Function0 {
    Object invokeSuspend();

    @Override
    default Object invoke() {
        return invokeSuspend();
    }
}
