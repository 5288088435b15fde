/*
 * Supplies a one-argument function that takes a z1.i_2 and hands it, through z1.q_2.d, a progress
 * sentence passed through LocaleStrings.translate for the current locale.
 */
package app.launcher2;

import app.launcher.LocaleStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DownloadProgressSemantics implements Function1 {
    public final float progressValue;

    public DownloadProgressSemantics(float progressValue) {
        this.progressValue = progressValue;
    }

    @Override
    public final Object invoke(Object obj) {
        z1.i_2 semantics = (z1.i_2) obj;
        boolean enabled = LocaleStrings.enabled;
        // The percentage is progressValue times 100 truncated toward zero, so 0.425 gives 42 and
        // 0.999 gives 99.
        z1.q_2.d(semantics, LocaleStrings.translate(
                a0.q_2.f((int) (progressValue * 100), "Download ", " percent complete"), LocaleStrings.currentLocale()));
        return Unit.INSTANCE;
    }
}
