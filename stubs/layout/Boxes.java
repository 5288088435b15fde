// Stand-in for Compose's BoxKt under a readable name (alias of r.o_2).
package layout;

public final class Boxes {
    private Boxes() {
    }

    public static void box(Object modifier, Object composer, int changed) {
        r.o_2.a(modifier, composer, changed);
    }

    public static measure.MeasureRule measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return r.o_2.e(alignment, propagateMinConstraints);
    }
}
