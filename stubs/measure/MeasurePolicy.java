// Stand-in for Compose's MeasurePolicy under a readable name (alias of q1.g0_2).
package measure;

public interface MeasurePolicy extends q1.g0_2 {
}
