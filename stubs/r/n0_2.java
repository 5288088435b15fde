// Stand-in for Compose's row MeasurePolicy: a node given it lays its children out as a row.
package r;

public final class n0_2 implements layout.RowPolicy, layouts.RowPolicy {
    static final n0_2 ROW = new n0_2();

    private n0_2() {
    }
}
