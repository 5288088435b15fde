package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click that writes a boolean state. Kinds 5 and 8 hide a card (set false); every other kind
 * flips the value (open/close a log or report).
 */
public class StateAction implements Function0 {
    public final h0.MutableState state;
    public final int kind;

    public StateAction(h0.MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 5 || kind == 8) {
            state.setValue(Boolean.FALSE);
        } else {
            state.setValue(Boolean.valueOf(!Boolean.TRUE.equals(state.getValue())));
        }
        return Unit.INSTANCE;
    }
}
