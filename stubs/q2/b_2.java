// Stand-in for Compose's popup frame callback.
package q2;

public final class b_2 {
    public static final z4.c_2<Object, Object> g = frame -> kotlin.Unit.INSTANCE;

    private b_2() {
    }
}
