// Stand-in for Compose foundation's drag-detection body, run in coroutineScope; dragging stays inert, so it ends at once.
package p;

import kotlin.jvm.functions.Function2;

public final class z_2 implements Function2<Object, Object, Object> {
    public z_2(w0_2 state, Object pointerScope, Object onDragStart, Object onDragEnd, Object onDragCancel,
            Object shouldStart, Object onDrag, kotlin.coroutines.Continuation<?> completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
