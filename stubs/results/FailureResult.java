// Stand-in for kotlin.Result.Failure under a readable name (same type as m4.g_2).
package results;

public final class FailureResult extends m4.g_2 {
    public FailureResult(Throwable exception) {
        super(exception);
    }
}
