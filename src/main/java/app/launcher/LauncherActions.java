package app.launcher;

import com.lormelin.hub.LauncherActivity;
import kotlin.jvm.functions.Function0;

/**
 * Activity actions handed to buttons and to the unknown-sources request (which runs it when the
 * settings screen could not be opened, so the flow goes on and Android asks itself): 1 and 3
 * download the original game (3 from APKPure), 2 and 4 (the screen's "Continue") start the pending
 * setup, 5 installs the launcher update, 6 makes the language-confirmed state of the screen.
 */
public final class LauncherActions implements Function0 {
    public final LauncherActivity activity;
    public final int action;

    public LauncherActions(LauncherActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public Object invoke() {
        switch (action) {
            case 1:
                InstallResultHandler.resume(activity, UpdateSource.ORIGINAL_GAME);
                break;
            case 3:
                InstallResultHandler.resume(activity, UpdateSource.APKPURE_GAME);
                break;
            case 2:
            case 4:
                InstallResultHandler.resume(activity, UpdateSource.PACKAGE_REPLACEMENT);
                break;
            case 5:
                InstallResultHandler.resume(activity, UpdateSource.LAUNCHER_UPDATE);
                break;
            default:
                return h0.d_2.J(LocaleStrings.languageConfirmed);
        }
        return kotlin.Unit.INSTANCE;
    }
}
