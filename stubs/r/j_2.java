// Stand-in for Compose's Arrangement (Start, Top, SpaceBetween); arrangement stays inert.
package r;

public final class j_2 {
    public static final g_2 a = new g_2(0);
    public static final g_2 c = new g_2(0);
    public static final g_2 e = new g_2(0);

    private j_2() {
    }
}
