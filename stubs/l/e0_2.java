// Stand-in for Compose's EnterExitTransitionKt (fadeIn, fadeOut, scaleIn); inert.
package l;

public final class e0_2 {
    private e0_2() {
    }

    public static j0_2 b(Object spec, int mask) {
        return new j0_2(null);
    }

    public static k0_2 c(Object spec, int mask) {
        return new k0_2(null);
    }

    public static j0_2 d(Object spec, float initialScale, int mask) {
        return new j0_2(null);
    }
}
