// Stand-in for kotlin.Result.exceptionOrNull under a readable name (hands on to m4.h_2).
package lang;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOf(Object result) {
        return m4.h_2.a(result);
    }
}
