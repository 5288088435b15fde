/*
 * Sets a translated settings label on a z1.i_2 receiver, choosing the update wording when
 * updateAvailable is true.
 */
package app.launcher2;

import app.launcher.LocaleStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsTitleAction implements Function1 {
    public final boolean updateAvailable;
    @Override
    public final Object invoke(Object receiverArg) {
        z1.i_2 receiver = (z1.i_2) receiverArg;
        receiver.getClass();
        boolean enabled = LocaleStrings.enabled;
        // Translation uses the language LocaleStrings reports at call time, so each invoke may
        // yield different text.
        z1.q_2.d(receiver, LocaleStrings.translateFor(updateAvailable ?  "Settings, launcher update available" : "Settings", LocaleStrings.getLanguage()));
        return Unit.INSTANCE;
    }


    public SettingsTitleAction(boolean updateAvailable) {
        this.updateAvailable = updateAvailable;
    }
}
