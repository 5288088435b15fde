// Stand-in for kotlin.Result.exceptionOrNull under a readable name (hands on to m4.h_2).
package core;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return m4.h_2.a(result);
    }
}
