// Stand-in for kotlin.Result.exceptionOrNull, whose compiled name Java cannot call: the exception of a failed result value.
package results;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure f ? f.exception : null;
    }
}
