// Stand-in for Compose's clip modifier under a readable name (alias of k1.c_2.o).
package draw;

public final class Clip {
    private Clip() {
    }

    public static t0.n_2 clip(Object modifier, Object shape) {
        return k1.c_2.o(modifier, shape);
    }
}
