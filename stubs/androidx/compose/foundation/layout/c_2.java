// Stand-in for Compose's SizeKt (fillMaxWidth, height, size, width, fillMaxSize); sizes stay inert.
package androidx.compose.foundation.layout;

import t0.n_2;

public final class c_2 {
    public static final FillElement b = new FillElement();

    private c_2() {
    }

    public static n_2 c(Object modifier, float fraction) {
        return n_2.of(modifier);
    }

    public static n_2 d(Object modifier, float height) {
        return n_2.of(modifier);
    }

    public static n_2 h(Object modifier, float size) {
        return n_2.of(modifier);
    }

    public static n_2 l(Object modifier, float width) {
        return n_2.of(modifier);
    }
}
