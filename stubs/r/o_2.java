// Stand-in for Compose's BoxKt: the box measure policy, and a Box without content (bars and dividers: nothing
// to show).
package r;

public final class o_2 {
    private static final measure.MeasureRule BOX = new measure.MeasureRule() {
    };

    private o_2() {
    }

    public static void a(Object modifier, Object composer, int changed) {
    }

    public static measure.MeasureRule e(Object alignment, boolean propagateMinConstraints) {
        return BOX;
    }
}
