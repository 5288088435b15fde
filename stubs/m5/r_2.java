// Stand-in for kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow under a renamed name.
package m5;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class r_2 {
    private r_2() {
    }

    public static q_2 a(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        return new q_2<>(SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity,
                onBufferOverflow == null ? BufferOverflow.SUSPEND : onBufferOverflow));
    }
}
