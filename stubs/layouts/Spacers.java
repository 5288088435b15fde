// Stand-in for Compose's SpacerKt under a readable name (alias of r.c_2).
package layouts;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Object composer, Object modifier) {
        r.c_2.a(composer, modifier);
    }
}
