// Stand-in for kotlin.Result.exceptionOrNull under a renamed name; also reads real kotlin Result failures.
package m4;

public final class h_2 {
    private h_2() {
    }

    public static Throwable a(Object result) {
        if (result instanceof g_2 f) {
            return f.exception;
        }
        return result instanceof kotlin.Result.Failure f ? f.exception : null;
    }
}
