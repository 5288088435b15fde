package launcher;

import app.launcher.LauncherScreen;

import com.lormelin.hub.LauncherActivity;
import kotlin.jvm.functions.Function2;

/**
 * The activity's root content: the launcher screen (language, theme and the current screen state).
 */
public final class LauncherContent implements Function2 {
    public final LauncherActivity activity;
    public final int variant;

    public LauncherContent(LauncherActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return new LauncherScreen(activity, variant).invoke(composer, changed);
    }
}
