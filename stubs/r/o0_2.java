// Stand-in for Compose's RowScope; a() is Modifier.weight(1f), inert.
package r;

public interface o0_2 {
    static t0.n_2 a() {
        return t0.n_2.a;
    }
}
