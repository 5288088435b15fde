package app.launcher;

import android.app.Activity;
import android.content.Context;

import app.launcher2.Language;

/**
 * The menu language of the launcher: the state the screens read (LocaleState.bundle) and the
 * look-ups that translate a text into it.
 */
public class LocaleStrings extends LocaleState {
    /** Translation is always on; read by callers before they translate. */
    public static boolean enabled = true;
    /** True once the user picked a language (the choice screen is then skipped). */
    public static boolean languageConfirmed;
    /** The current menu language as observable state. */
    public static final h0.g1_2 currentLanguage = bundle;

    /** Loads the saved language choice before the activity builds its content. */
    public static void applyTo(Activity activity) {
        loadLanguage(activity);
        languageConfirmed = activity.getApplicationContext()
                .getSharedPreferences("launcher_settings", Context.MODE_PRIVATE)
                .getBoolean("language_confirmed", false);
    }

    public static Language language() {
        return getLanguage();
    }

    public static Language currentLocale() {
        return getLanguage();
    }

    public static String text(String text, Language language) {
        return translateFor(text, language);
    }
}
