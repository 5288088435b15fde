// Stand-in for Compose's Recomposer: only its state flow is read (state ordinals, 1 = shutting down).
package h0;

public final class v1_2 {
    static final int SHUTTING_DOWN = 1;
    private static final int IDLE = 4;

    public final kotlinx.coroutines.flow.MutableStateFlow<Object> r = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(IDLE);
}
