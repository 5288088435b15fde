// Stand-in for Compose's AnimationSpecKt (tween); animation stays inert.
package m;

public final class e_2 {
    private static final k_2 SPEC = new k_2() {
    };

    private e_2() {
    }

    public static k_2 l(int durationMillis, int delayMillis, Object easing, int mask) {
        return SPEC;
    }
}
