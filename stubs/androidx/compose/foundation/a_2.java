// Stand-in for Compose's BackgroundKt and ClickableKt: backgrounds stay inert; clickable gives the chain the
// onClick that the node it lands on runs when tapped.
package androidx.compose.foundation;

import t0.n_2;

public final class a_2 {
    private a_2() {
    }

    public static n_2 a(Object modifier, Object brush, Object shape, int mask) {
        return n_2.of(modifier);
    }

    public static n_2 b(Object modifier, long color, Object shape) {
        return n_2.of(modifier);
    }

    // clickable$default(enabled, onClickLabel, onClick): a disabled clickable takes no taps (mask bit 0x1:
    // enabled left at its default, true).
    public static n_2 e(Object modifier, boolean enabled, String onClickLabel, Object onClick, int mask) {
        return enabled || (mask & 1) != 0 ? new n_2(n_2.action(onClick)) : n_2.of(modifier);
    }
}
