// Stand-in for Compose's Updater.set and updateChangedFlags under readable names (aliases of h0.d_2.S / W).
package runtime;

import kotlin.jvm.functions.Function2;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void applySetter(UiComposer composer, Object value, Function2 setter) {
        h0.d_2.S((h0.p_2) composer, value, setter);
    }

    public static int updateFlags(int flags) {
        return h0.d_2.W(flags);
    }
}
