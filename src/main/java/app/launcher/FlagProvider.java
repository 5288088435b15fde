/*
 * Wraps a Flag as a zero-argument function that reports the flag's enabled field as a Boolean.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;

public final class FlagProvider implements Function0 {
    /**
     * Every branch of invoke reads the same field, so the returned value is the same for any
     * variant value.
     */
    public final int variant;
    /**
     * Must be non-null: invoke dereferences it on every call and would throw NullPointerException.
     */
    public final Flag flag;

    public FlagProvider(Flag flag, int variant) {
        this.variant = variant;
        this.flag = flag;
    }

    /**
     * flag.enabled is read each time invoke() runs, not at construction, and is returned boxed as a
     * Boolean.
     */
    @Override
    public final Object invoke() {
        boolean enabled;
        switch (variant) {
            case 0:
                enabled = flag.enabled;
                break;
            case 1:
                enabled = flag.enabled;
                break;
            case 2:
                enabled = flag.enabled;
                break;
            case 3:
                enabled = flag.enabled;
                break;
            case 4:
                enabled = flag.enabled;
                break;
            case 5:
                enabled = flag.enabled;
                break;
            case 6:
                enabled = flag.enabled;
                break;
            case 7:
                enabled = flag.enabled;
                break;
            default:
                enabled = flag.enabled;
                break;
        }
        return enabled;
    }
}
