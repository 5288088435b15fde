// Stand-in for Compose's TransformOrigin.Center (packed); inert.
package a1;

public final class z0_2 {
    public static final long b = 0x3F0000003F000000L;

    private z0_2() {
    }
}
