// Stand-in for Compose's MeasurePolicy; the node setter reads the kind of layout from it.
package q1;

public interface g0_2 {
}
