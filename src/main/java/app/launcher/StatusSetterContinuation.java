/*
 * Provides a coroutine body that writes one fixed value into a state holder when run: variant 0
 * stores Boolean.TRUE and any other variant stores 20. invoke makes a new instance through create
 * and runs its invokeSuspend, then returns Unit. create copies the state holder and maps the
 * variant to 0 or 1, so both paths reach the same two branches.
 */
package app.launcher;

import app.launcher2.LauncherUi;
import app.launcher2.LauncherPalette;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StatusSetterContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    /**
     * Receives Boolean.TRUE from variant 0 and the Integer 20 from other variants, so the holder
     * passed in must accept the type its variant writes.
     */
    public final h0.z0_2 state;

    public StatusSetterContinuation(h0.z0_2 state, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeObject, Object completionObject) {
        int variant = this.variant;
        CoroutineScope scope = (CoroutineScope) scopeObject;
        Continuation completion = (Continuation) completionObject;
        switch (variant) {
            case 0:
                {
                    // invoke does not run this instance. It builds a fresh copy through create and runs
                    // that copy's invokeSuspend with unit.
                    StatusSetterContinuation continuation = (StatusSetterContinuation) create(scope, completion);
                    Unit unit = Unit.INSTANCE;
                    continuation.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    StatusSetterContinuation continuation = (StatusSetterContinuation) create(scope, completion);
                    Unit unit = Unit.INSTANCE;
                    continuation.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (variant) {
            case 0:
                return new StatusSetterContinuation(state, completion, 0);
            default:
                return new StatusSetterContinuation(state, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        h0.z0_2 state = this.state;
        switch (variant) {
            case 0:
                {
                    // d4.a_2.e0 receives the result before the write, in both branches.
                    d4.a_2.e0(result);
                    LauncherPalette palette = DeleteStats.palette;
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            default:
                {
                    d4.a_2.e0(result);
                    LauncherPalette palette = LauncherUi.palette;
                    state.setValue(20);
                    return unit;
                }
        }
    }
}
