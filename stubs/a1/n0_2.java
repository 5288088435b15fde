// Stand-in for Kotlin's exception helpers (require, check, error, no-when-branch, no-such-element, cancel).
package a1;

public final class n0_2 {
    private n0_2() {
    }

    public static void c() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void g(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void n() {
        throw new java.util.concurrent.CancellationException();
    }

    public static void o(String message) {
        throw new IllegalStateException(message);
    }

    public static void q(String message) {
        throw new IllegalStateException(message);
    }

    public static void t() {
        throw new java.util.NoSuchElementException();
    }
}
