// Stand-in for Compose's withFrameMillis adapter: hands onFrame the frame time in milliseconds.
package h0;

public final class v0_2 implements z4.c_2 {
    private final z4.c_2 onFrame;

    public v0_2(z4.c_2 onFrame, int id) {
        this.onFrame = onFrame;
    }

    @Override
    public Object h(Object frameNanos) {
        return onFrame.h((Long) frameNanos / 1_000_000L);
    }
}
