// Stand-in for the bring-into-view scroll job of a requester; the plain views need no scrolling, so it ends at
// once.
package b0;

import kotlin.jvm.functions.Function2;

public final class k0_2 implements Function2<Object, Object, Object> {
    public k0_2(Object requester, Object store, Object request, Object continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
