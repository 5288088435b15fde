// Stand-in for Compose's RowKt (rowMeasurePolicy); arrangement and alignment stay inert.
package r;

public final class m0_2 {
    private m0_2() {
    }

    public static n0_2 a(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return n0_2.ROW;
    }
}
