// Stand-in for Compose's drag callback (Function2 over change and amount); inert.
package d0;

public final class y_2 implements z4.e_2<Object, Object, Object> {
    public y_2(Object tracker, int selector, Object state) {
    }

    @Override
    public Object e(Object change, Object amount) {
        return kotlin.Unit.INSTANCE;
    }
}
