/*
 * Each time it is invoked, passes the state holder's current String value to the callback; both
 * ids do the same and answer Unit.
 */
package app.launcher;

import h0.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateForwarder implements Function0 {
    public final int $id;
    public final Function1 $callback;
    public final MutableState $state;

    public StateForwarder(Function1 callback, MutableState mutableState, int id) {
        this.$id = id;
        this.$callback = callback;
        this.$state = mutableState;
    }

    @Override
    public final Object invoke() {
        // The value is read at call time, not captured at construction, and a non-String value
        // fails the cast with ClassCastException.
        switch (this.$id) {
            case 0:
                ((Function1) this.$callback).invoke((String) ((h0.MutableState) this.$state).getValue());
                return Unit.INSTANCE;
            default:
                ((Function1) this.$callback).invoke((String) ((h0.MutableState) this.$state).getValue());
                return Unit.INSTANCE;
        }
    }
}
