// Stand-in for Compose's row MeasurePolicy under a readable name (r.n0_2 implements it).
package layouts;

public interface RowPolicy extends q1.g0_2 {
}
