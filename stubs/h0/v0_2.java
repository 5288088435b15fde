// Stand-in for Compose's withFrameMillis adapter: hands onFrame the frame time in milliseconds.
package h0;

import kotlin.jvm.functions.Function1;

public final class v0_2 implements Function1 {
    private final Function1 onFrame;

    public v0_2(Function1 onFrame, int id) {
        this.onFrame = onFrame;
    }

    @Override
    public Object invoke(Object frameNanos) {
        return onFrame.invoke((Long) frameNanos / 1_000_000L);
    }
}
