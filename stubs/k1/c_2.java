// Stand-in for Compose's ClipKt (clip), the gesture loop and Kotlin's coerceIn, merged in one class.
package k1;

public final class c_2 {
    private c_2() {
    }

    // awaitEachGesture: no pointer input reaches the stand-in, so the loop ends at once.
    public static Object n(m1.a0_2 pointerScope, Object block, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public static t0.n_2 o(Object modifier, Object shape) {
        return t0.n_2.of(modifier);
    }

    public static float r(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
