// Stand-in for kotlin.io.CloseableKt.closeFinally under another readable name (same as app.io.Closeables).
package checks;

public final class Closeables extends app.io.Closeables {
    private Closeables() {
    }
}
