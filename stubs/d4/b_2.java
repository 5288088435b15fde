// Stand-in for an R8-merged class of kotlin.io.CloseableKt.closeFinally and Compose helpers (Offset, collectAsState).
package d4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class b_2 {
    private b_2() {
    }

    // Offset(x, y) packed as two float bit patterns, x in the high half.
    public static long f(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    // Closes after a use block: a close failure is added to the block's exception, if any.
    public static void n(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    // collectAsState(): a remembered state that follows the flow; a StateFlow's value is there at once.
    public static h0.z0_2 o(Object flow, h0.p_2 composer, int changed) {
        Object initial = flow instanceof StateFlow ? ((StateFlow) flow).getValue() : null;
        return h0.d_2.produceState(composer, initial, flow, (scope, continuation) ->
                ((Flow) flow).collect((value, c) -> {
                    ((h0.z0_2) scope).setValue(value);
                    return kotlin.Unit.INSTANCE;
                }, (Continuation) continuation));
    }
}
