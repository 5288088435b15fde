// Stand-in for Compose's popup frame callback.
package q2;

import kotlin.jvm.functions.Function1;

public final class b_2 {
    public static final Function1<Object, Object> g = frame -> kotlin.Unit.INSTANCE;

    private b_2() {
    }
}
