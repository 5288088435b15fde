// Stand-in for Compose's row MeasurePolicy under a readable name (r.n0_2 implements it).
package layout;

public interface RowPolicy extends q1.g0_2 {
}
