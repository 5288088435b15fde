// Stand-in for Compose's ExitTransition; animation stays inert.
package l;

public final class k0_2 {
    public k0_2(x0_2 data) {
    }

    // plus(other).
    public k0_2 a(k0_2 other) {
        return this;
    }
}
