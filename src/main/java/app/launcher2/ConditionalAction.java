/*
 * No-argument callback that first calls a(0) on target as an i1.b_2, then runs exactly one of two
 * callbacks.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalAction implements Function0 {
    public final i1.a_2 target;
    public final boolean useFallback;
    public final Function0 primary;
    public final Function1 fallback;
    public final ApkSplit dismissal;


    public ConditionalAction(i1.a_2 target, boolean useFallback, Function0 primary, Function1 fallback, ApkSplit dismissal) {
        this.target = target;
        this.useFallback = useFallback;
        this.primary = primary;
        this.fallback = fallback;
        this.dismissal = dismissal;
    }

    @Override
    public final Object invoke() {
        i1.b_2 haptics = (i1.b_2) target;
        haptics.a(0);
        // When useFallback is true, the no-argument primary runs; when it is false, fallback
        // receives dismissal.
        if (useFallback) {
            primary.invoke();
        } else {
            fallback.invoke(dismissal);
        }
        return Unit.INSTANCE;
    }
}
