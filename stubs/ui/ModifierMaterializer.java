// Stand-in for Compose's materializeModifier under a readable name (alias of t0.a_2.c).
package ui;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static t0.n_2 materialize(Object composer, Object modifier) {
        return t0.a_2.c(composer, modifier);
    }
}
