// Stand-in for Compose's Arrangement under a readable name (values of r.j_2).
package layout;

public final class Arrangements {
    public static final r.g_2 column = r.j_2.c;
    public static final r.g_2 columnArrangement = r.j_2.c;
    public static final r.g_2 rowArrangement = r.j_2.e;

    private Arrangements() {
    }
}
