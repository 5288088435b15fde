// Stand-in for Compose's Modifier companion (the empty modifier) and the one modifier value the stand-in builds:
// a chain keeps only what the screen acts on, the onClick of a clickable.
package t0;

public class n_2 implements ui.Modifier, ui.UiModifier {
    public static final n_2 a = new n_2(null);

    public final Runnable onClick;

    public n_2(Runnable onClick) {
        this.onClick = onClick;
    }

    // The chain a modifier function hands on: layout, drawing and semantics elements change nothing here.
    public static n_2 of(Object modifier) {
        return modifier instanceof n_2 chain ? chain : a;
    }

    // A no-argument callback (Function0 under any of its names) as a Runnable.
    public static Runnable action(Object function) {
        if (function == null) return null;
        if (function instanceof Runnable runnable) return runnable;
        return ((kotlin.jvm.functions.Function0<?>) function)::invoke;
    }
}
