// Stand-in for Compose's MonotonicFrameClock: a frame every 16 ms on the main looper.
package h0;

import android.os.Handler;
import android.os.Looper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class FrameClock {
    static final FrameClock MAIN = new FrameClock();
    private static final long FRAME_MS = 16;

    private FrameClock() {
    }

    // withFrameNanos(onFrame): suspends until the next frame, then returns onFrame(frame time in nanoseconds).
    // The continuation is typed Object so Kotlin callers pass their own explicitly.
    @SuppressWarnings("unchecked")
    public Object v(Function1 onFrame, Object continuation) {
        Continuation<Object> resume = IntrinsicsKt.intercepted((Continuation<Object>) continuation);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Object result;
            try {
                result = onFrame.invoke(System.nanoTime());
            } catch (Throwable failure) {
                result = kotlin.ResultKt.createFailure(failure);
            }
            resume.resumeWith(result);
        }, FRAME_MS);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
