// Stand-in for Kotlin's mapOf(vararg pairs) under a readable name.
package util;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Maps {
    private Maps() {
    }

    public static Map<Object, Object> of(m4.Pair[] pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (m4.Pair pair : pairs) map.put(pair.first, pair.second);
        return map;
    }
}
