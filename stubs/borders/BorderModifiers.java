// Stand-in for Compose's border(width, brush, shape) modifier under a readable name (alias of a.a_2.h).
package borders;

public final class BorderModifiers {
    private BorderModifiers() {
    }

    public static t0.n_2 border(Object modifier, float width, Object brush, Object shape) {
        return a.a_2.h(modifier, width, brush, shape);
    }
}
