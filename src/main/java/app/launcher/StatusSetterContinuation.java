package app.launcher;

import app.launcher2.LauncherUi;
import app.launcher2.LauncherPalette;
import kotlin.Unit;

public final class StatusSetterContinuation extends s4.i_2 implements z4.e_2 {
    public final int variant;
    public final h0.z0_2 state;

    public StatusSetterContinuation(h0.z0_2 state, q4.d_2 completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object e(Object scopeObject, Object completionObject) {
        int variant = this.variant;
        j5.v_2 scope = (j5.v_2) scopeObject;
        q4.d_2 completion = (q4.d_2) completionObject;
        switch (variant) {
            case 0:
                {
                    // e does not run this instance. It builds a fresh copy through j and runs that
                    // copy's n with unit.
                    StatusSetterContinuation continuation = (StatusSetterContinuation) j(scope, completion);
                    Unit unit = Unit.INSTANCE;
                    continuation.n(unit);
                    return unit;
                }
            default:
                {
                    StatusSetterContinuation continuation = (StatusSetterContinuation) j(scope, completion);
                    Unit unit = Unit.INSTANCE;
                    continuation.n(unit);
                    return unit;
                }
        }
    }

    @Override
    public final q4.d_2 j(Object value, q4.d_2 completion) {
        // The value argument is ignored. The copy keeps state and variant and takes only the new
        // completion.
        switch (variant) {
            case 0:
                return new StatusSetterContinuation(state, completion, 0);
            default:
                return new StatusSetterContinuation(state, completion, 1);
        }
    }

    @Override
    public final Object n(Object result) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        h0.z0_2 state = this.state;
        switch (variant) {
            case 0:
                {
                    // The write comes after d4.a_2.e0, so if that call throws, state is left
                    // unchanged.
                    d4.a_2.e0(result);
                    LauncherPalette palette = DeleteStats.palette;
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            default:
                {
                    d4.a_2.e0(result);
                    LauncherPalette palette = LauncherUi.palette;
                    // This variant stores the boxed Integer 20, where variant 0 stores
                    // Boolean.TRUE.
                    state.setValue(20);
                    return unit;
                }
        }
    }
}
