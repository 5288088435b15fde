// Stand-in for Compose's box measure policy under a readable name (alias of r.o_2.e).
package layouts;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static measure.MeasureRule box(Object alignment, boolean propagateMinConstraints) {
        return r.o_2.e(alignment, propagateMinConstraints);
    }
}
