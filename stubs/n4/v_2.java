// Stand-in for kotlin.collections.MapsKt.mapOf(vararg pairs) under a renamed name.
package n4;

import java.util.LinkedHashMap;
import java.util.Map;

public final class v_2 {
    private v_2() {
    }

    // Keeps the pairs' order; a later pair with the same key wins. Every pair name extends m4.Pair.
    public static Map l0(Object[] pairs) {
        Map map = new LinkedHashMap(Math.max(16, pairs.length * 2));
        for (Object item : pairs) {
            m4.Pair pair = (m4.Pair) item;
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
