// Stand-in for Compose's Arrangement under a readable name (values of r.j_2).
package layouts;

public final class Arrangements {
    public static final r.g_2 top = r.j_2.c;

    private Arrangements() {
    }
}
