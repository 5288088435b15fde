/*
 * Holds one boolean holder and, on each invoke(), toggles it, sets it to true or sets it to false,
 * depending on the index fixed at construction. It always returns Unit. Instances keep no other
 * state, so the effect of a call depends only on the current value in the holder and on caseIndex.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each instance runs one fixed action on one state, chosen once by caseIndex at construction.
 * Calling invoke() again repeats the same action.
 */
public final class BoolStateSetter implements Function0 {
    /**
     * Indexes 0, 2, 5 and 24 toggle. Indexes 1, 3, 6 to 13 and 20 set true. Every other value sets
     * false, including negatives and anything above 28, through the default branch.
     */
    public final int caseIndex;
    /**
     * Read and written on every call. For the toggle cases it must hold a Boolean: a null value
     * makes the unboxing in the negation throw NullPointerException, and any other type throws
     * ClassCastException.
     */
    public final h0.z0_2 state;

    public BoolStateSetter(h0.z0_2 state, int i) {
        this.caseIndex = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                h0.z0_2 toggled = this.state;
                // The value is read and then written, so two calls in a row restore it: false
                // becomes true, then false again. The fixed-value cases give the same result
                // however many times they run.
                toggled.setValue(!(Boolean) toggled.getValue());
                break;
            }
            case 1:
                this.state.setValue(Boolean.TRUE);
                break;
            case 2: {
                h0.z0_2 toggled = this.state;
                toggled.setValue(!(Boolean) toggled.getValue());
                break;
            }
            case 3:
                this.state.setValue(Boolean.TRUE);
                break;
            case 4:
                this.state.setValue(Boolean.FALSE);
                break;
            case 5: {
                h0.z0_2 toggled = this.state;
                toggled.setValue(!(Boolean) toggled.getValue());
                break;
            }
            case 6:
                this.state.setValue(Boolean.TRUE);
                break;
            case 7:
                this.state.setValue(Boolean.TRUE);
                break;
            case 8:
                this.state.setValue(Boolean.TRUE);
                break;
            case 9:
                this.state.setValue(Boolean.TRUE);
                break;
            case 10:
                this.state.setValue(Boolean.TRUE);
                break;
            case 11:
                this.state.setValue(Boolean.TRUE);
                break;
            case 12:
                this.state.setValue(Boolean.TRUE);
                break;
            case 13:
                this.state.setValue(Boolean.TRUE);
                break;
            case 14:
                this.state.setValue(Boolean.FALSE);
                break;
            case 15:
                this.state.setValue(Boolean.FALSE);
                break;
            case 16:
                this.state.setValue(Boolean.FALSE);
                break;
            case 17:
                this.state.setValue(Boolean.FALSE);
                break;
            case 18:
                this.state.setValue(Boolean.FALSE);
                break;
            case 19:
                this.state.setValue(Boolean.FALSE);
                break;
            case 20:
                this.state.setValue(Boolean.TRUE);
                break;
            case 21:
                this.state.setValue(Boolean.FALSE);
                break;
            case 22:
                this.state.setValue(Boolean.FALSE);
                break;
            case 23:
                this.state.setValue(Boolean.FALSE);
                break;
            case 24: {
                h0.z0_2 toggled = this.state;
                toggled.setValue(!(Boolean) toggled.getValue());
                break;
            }
            case 25:
                this.state.setValue(Boolean.FALSE);
                break;
            case 26:
                this.state.setValue(Boolean.FALSE);
                break;
            case 27:
                this.state.setValue(Boolean.FALSE);
                break;
            case 28:
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        // Unit is returned on every branch, so callers can't tell from the result which action
        // ran.
        return Unit.INSTANCE;
    }
}
