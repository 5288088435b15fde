// Stand-in for Kotlin's require/check failures (R8 outlines) under a readable name.
package diagnostics;

public final class Logger {
    private Logger() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
