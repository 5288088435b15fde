// Stand-in for Compose's text-field frame callback.
package z;

public final class a_2 {
    public static final z4.c_2<Object, Object> f = frame -> kotlin.Unit.INSTANCE;

    private a_2() {
    }
}
