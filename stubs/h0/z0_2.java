// Stand-in for Compose's snapshot MutableState: an observable value; a write asks the live composers to compose again.
package h0;

import java.util.Objects;

public class z0_2 implements g1_2, androidx.compose.runtime.ProduceStateScope<Object> {
    private volatile Object value;

    public z0_2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    // Structural equality policy: an equal value is no change.
    @Override
    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) return;
        this.value = value;
        p_2.invalidateAll();
    }
}
