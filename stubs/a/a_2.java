// Stand-in for Compose's BorderKt (border) and node helpers (layout coordinates, ancestor lookup); inert.
package a;

public final class a_2 {
    private a_2() {
    }

    public static Object F(Object node) {
        return null;
    }

    public static t0.n_2 g(Object modifier, float width, long color, Object shape) {
        return t0.n_2.of(modifier);
    }

    public static t0.n_2 h(Object modifier, float width, Object brush, Object shape) {
        return t0.n_2.of(modifier);
    }

    public static Object o(Object node, Object key) {
        return null;
    }
}
