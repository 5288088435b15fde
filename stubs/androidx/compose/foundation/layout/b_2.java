// Stand-in for Compose's PaddingKt; padding stays inert.
package androidx.compose.foundation.layout;

import t0.n_2;

public final class b_2 {
    private b_2() {
    }

    public static layout.Insets a(float horizontal, float vertical, int mask) {
        return new layout.Insets(horizontal, vertical, horizontal, vertical);
    }

    /**
     * Padding arguments are ignored here; Compose's padding modifiers append an element that
     * insets the content.
     */
    public static n_2 e(Object modifier, float all) {
        return n_2.of(modifier);
    }

    public static n_2 f(Object modifier, float horizontal, float vertical) {
        return n_2.of(modifier);
    }

    public static n_2 g(Object modifier, float horizontal, float vertical, int mask) {
        return n_2.of(modifier);
    }

    public static n_2 h(Object modifier, float start, float top, float end, float bottom) {
        return n_2.of(modifier);
    }

    public static n_2 i(Object modifier, float start, float top, float end, float bottom, int mask) {
        return n_2.of(modifier);
    }
}
