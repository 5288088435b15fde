// Stand-in for Compose's composite-key update under a readable name (alias of a0.q_2.q).
package compat;

import kotlin.jvm.functions.Function2;

public final class ComposeCompat {
    private ComposeCompat() {
    }

    public static void applyKeyHash(int key, Object composer, int hash, Function2 setter) {
        a0.q_2.q(key, (h0.p_2) composer, hash, setter);
    }
}
