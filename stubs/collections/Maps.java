// Stand-in for kotlin.collections.MapsKt.mapOf(vararg pairs) under a readable name.
package collections;

import java.util.Map;

public final class Maps {
    private Maps() {
    }

    public static Map mapOf(Object[] pairs) {
        return n4.v_2.l0(pairs);
    }
}
