// Stand-in for Compose foundation's TapGestureDetector statics.
package p;

import kotlin.jvm.functions.Function3;

public final class o1_2 {
    private o1_2() {
    }

    // NoPressGesture: a press handler (scope, offset, continuation) that does nothing.
    public static final Function3<Object, Object, Object, Object> a = (scope, offset, continuation) -> kotlin.Unit.INSTANCE;
}
