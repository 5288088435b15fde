// Stand-in for Compose's CompositionLocalMap: the composition locals provided at a point of the composition.
package p0;

import java.util.HashMap;

public final class d_2 implements blocks.LocalValues, locals.LocalValues, composables.LocalMap {
    public final HashMap<h0.n2_2, Object> values;

    public d_2(HashMap<h0.n2_2, Object> values) {
        this.values = values;
    }
}
