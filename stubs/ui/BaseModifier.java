// Stand-in for Compose's Modifier companion (the empty modifier) under a readable name (alias of t0.n_2).
package ui;

public final class BaseModifier extends t0.n_2 {
    public static final BaseModifier INSTANCE = new BaseModifier();

    private BaseModifier() {
        super(null);
    }
}
