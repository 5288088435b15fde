// Stand-in for Compose's ColumnKt under a readable name (alias of r.s_2).
package layout;

public final class Columns {
    private Columns() {
    }

    public static r.u_2 measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return r.s_2.a(arrangement, alignment, composer, changed);
    }
}
