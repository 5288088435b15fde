package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the interaction (mode 3) and focus (mode 4) flows of the screen's input handling and
 * hands each value to its target when the target takes values; the screen draws no indication, so
 * the other targets only observe.
 */
public final class ActionAdapter implements FlowCollector<Object> {
    public final int mode;
    public final Object target;

    public ActionAdapter(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    public Object handle(Object value, Continuation continuation) {
        if (target instanceof Function1) {
            ((Function1) target).invoke(value);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return handle(value, continuation);
    }
}
