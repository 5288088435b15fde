// Stand-in for Kotlin's error(message) helper: throws IllegalStateException.
package graphics;

public final class Logger {
    private Logger() {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
