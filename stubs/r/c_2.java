// Stand-in for Compose's SpacerKt: a spacer shows nothing.
package r;

public final class c_2 {
    private c_2() {
    }

    public static void a(Object composer, Object modifier) {
    }
}
