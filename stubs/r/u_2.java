// Stand-in for Compose's column MeasurePolicy: a node given it lays its children out as a column.
package r;

public final class u_2 implements layout.ColumnPolicy, layouts.ColumnPolicy {
    static final u_2 COLUMN = new u_2();

    private u_2() {
    }
}
