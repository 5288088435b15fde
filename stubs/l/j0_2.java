// Stand-in for Compose's EnterTransition; animation stays inert.
package l;

public final class j0_2 {
    public j0_2(x0_2 data) {
    }

    // plus(other).
    public j0_2 a(j0_2 other) {
        return this;
    }
}
