// Stand-in for Compose's BringIntoViewParent.
package u;

public interface a_2 {
    Object R(Object coordinates, n.h_2 request, Object continuation);
}
