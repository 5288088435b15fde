// Stand-in for Compose's ProvidableCompositionLocal: a key whose value the nearest provider gives, else its default.
package h0;

import kotlin.jvm.functions.Function0;

import java.util.AbstractMap;
import java.util.Map;

public class n2_2 implements runtime.LocalKey {
    private final Function0 defaultValue;

    public n2_2(Function0 defaultValue) {
        this.defaultValue = defaultValue;
    }

    Object defaultValue() {
        return defaultValue.invoke();
    }

    // `provides`: the pair handed to CompositionLocalProvider (h0.d_2.a).
    public final Map.Entry<n2_2, Object> a(Object value) {
        return new AbstractMap.SimpleImmutableEntry<>(this, value);
    }
}
