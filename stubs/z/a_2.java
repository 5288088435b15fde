// Stand-in for Compose's text-field frame callback.
package z;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    public static final Function1<Object, Object> f = frame -> kotlin.Unit.INSTANCE;

    private a_2() {
    }
}
