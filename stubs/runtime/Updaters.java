// Stand-in for Compose's Updater.set under a readable name (alias of h0.d_2.S).
package runtime;

import kotlin.jvm.functions.Function2;

public final class Updaters {
    private Updaters() {
    }

    public static void set(Composer composer, Object value, Function2 setter) {
        h0.d_2.S((h0.p_2) composer, value, setter);
    }
}
