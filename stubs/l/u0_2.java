// Stand-in for Compose's SizeTransform; inert.
package l;

public final class u0_2 {
    public u0_2(boolean clip) {
    }
}
