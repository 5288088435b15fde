package app.launcher;

import kotlin.jvm.functions.Function0;
import runtime.MutableState;

/**
 * Opens (variant 3) or dismisses (variant 4) a menu held in a MutableState of Boolean.
 */
public final class StateToggle implements Function0 {
    public final MutableState state;
    public final int variant;

    public StateToggle(MutableState state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        state.setValue(variant == 3);
        return kotlin.Unit.INSTANCE;
    }
}
