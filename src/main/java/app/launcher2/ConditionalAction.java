package app.launcher2;

import kotlin.Unit;

public final class ConditionalAction implements z4.a_2 {
    public final i1.a_2 target;
    public final boolean useFallback;
    public final z4.a_2 primary;
    public final z4.c_2 fallback;
    public final ApkSplit dismissal;


    public ConditionalAction(i1.a_2 target, boolean useFallback, z4.a_2 primary, z4.c_2 fallback, ApkSplit dismissal) {
        this.target = target;
        this.useFallback = useFallback;
        this.primary = primary;
        this.fallback = fallback;
        this.dismissal = dismissal;
    }

    @Override
    public final Object a() {
        // target must be an i1.b_2, otherwise ClassCastException. haptics.a(0) runs before either
        // branch.
        i1.b_2 haptics = (i1.b_2) target;
        haptics.a(0);
        // When useFallback is true, primary runs. Otherwise fallback receives dismissal.
        if (useFallback) {
            primary.a();
        } else {
            fallback.h(dismissal);
        }
        return Unit.INSTANCE;
    }
}
