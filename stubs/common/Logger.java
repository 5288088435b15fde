// Stand-in for Kotlin's exception helpers (R8 outlines) under a readable name.
package common;

import java.util.ConcurrentModificationException;

public final class Logger {
    private Logger() {
    }

    public static void failNoBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
