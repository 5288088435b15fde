// Stand-in for Compose's ColumnKt under a readable name (alias of r.s_2).
package layouts;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static r.u_2 column(Object arrangement, Object alignment, Object composer, int changed) {
        return r.s_2.a(arrangement, alignment, composer, changed);
    }
}
