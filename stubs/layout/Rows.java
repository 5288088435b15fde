// Stand-in for Compose's RowKt under a readable name (alias of r.m0_2).
package layout;

public final class Rows {
    private Rows() {
    }

    public static r.n0_2 measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return r.m0_2.a(arrangement, alignment, composer, changed);
    }
}
