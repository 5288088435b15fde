// Stand-in for Compose's column MeasurePolicy under a readable name (r.u_2 implements it).
package layout;

public interface ColumnPolicy extends q1.g0_2 {
}
