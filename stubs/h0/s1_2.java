// Stand-in for Compose foundation's tap/press detection body, run in coroutineScope; taps reach the app through
// the host view's click listeners instead, so it ends at once.
package h0;

import kotlin.jvm.functions.Function2;

public final class s1_2 implements Function2<Object, Object, Object> {
    public s1_2(Object pointerScope, Object onPress, Object onTap, p.k0_2 pressScope,
            kotlin.coroutines.Continuation<?> completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
