// Stand-in for Compose's Scale transition; inert.
package l;

public final class p0_2 {
    public p0_2(float scale, long transformOrigin, Object spec) {
    }
}
