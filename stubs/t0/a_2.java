// Stand-in for Compose's ComposedModifierKt (materializeModifier).
package t0;

public final class a_2 {
    private a_2() {
    }

    public static n_2 c(Object composer, Object modifier) {
        return n_2.of(modifier);
    }
}
