// Stand-in for Compose's default BringIntoViewParent; the plain views need no scrolling request.
package u;

public final class g_2 implements a_2 {
    public g_2(f_2 node) {
    }

    @Override
    public Object R(Object coordinates, n.h_2 request, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
