package app.launcher2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The menu-language screen: back, the current choice, and one row per language. */
public final class LanguageScreens {
    private LanguageScreens() {
    }

    public static void show(int changed, h0.p_2 composer, Language current, Function0 onBack, Function1 onSelect) {
        LauncherUi.list(composer, new app.launcher.ApkDownloadTask(onBack, current, onSelect));
    }
}
