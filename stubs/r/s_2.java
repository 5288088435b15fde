// Stand-in for Compose's ColumnKt (columnMeasurePolicy); arrangement and alignment stay inert.
package r;

public final class s_2 {
    private s_2() {
    }

    public static u_2 a(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return u_2.COLUMN;
    }
}
