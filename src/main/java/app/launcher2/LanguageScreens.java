package app.launcher2;

/** The menu-language screen: back, the current choice, and one row per language. */
public final class LanguageScreens {
    private LanguageScreens() {
    }

    public static void show(int changed, h0.p_2 composer, Language current, z4.a_2 onBack, z4.c_2 onSelect) {
        LauncherUi.list(composer, new app.launcher.ApkDownloadTask(onBack, current, onSelect));
    }
}
