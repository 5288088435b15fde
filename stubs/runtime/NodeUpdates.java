// Stand-in for Compose's Updater.set under a readable name (alias of h0.d_2.S).
package runtime;

import kotlin.jvm.functions.Function2;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(ComposeHost composer, Object value, Function2 setter) {
        h0.d_2.S((h0.p_2) composer, value, setter);
    }
}
