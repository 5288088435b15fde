// Stand-in for Compose's RowKt under a readable name (alias of r.m0_2).
package layouts;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static r.n0_2 row(Object arrangement, Object alignment, Object composer, int changed) {
        return r.m0_2.a(arrangement, alignment, composer, changed);
    }
}
