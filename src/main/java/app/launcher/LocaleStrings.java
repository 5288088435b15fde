package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.launcher2.Language;
import app.launcher2.ThemeChoice;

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

    /** The colour theme as observable state; its ordinal is kept in "menu_theme" beside the language. */
    public static final h0.g1_2 currentTheme = h0.d_2.J(ThemeChoice.MIDNIGHT);

    /** Loads the saved language and theme choices before the activity builds its content. */
    public static void applyTo(Activity activity) {
        loadLanguage(activity);
        SharedPreferences settings = activity.getApplicationContext()
                .getSharedPreferences("launcher_settings", Context.MODE_PRIVATE);
        languageConfirmed = settings.getBoolean("language_confirmed", false);
        int theme = settings.getInt("menu_theme", 0);
        currentTheme.setValue(ThemeChoice.values()[theme < ThemeChoice.values().length ? theme : 0]);
    }

    /** Shows the chosen theme at once and keeps it for the next start. */
    public static void chooseTheme(Context context, ThemeChoice theme) {
        currentTheme.setValue(theme);
        context.getApplicationContext().getSharedPreferences("launcher_settings", Context.MODE_PRIVATE).edit()
                .putInt("menu_theme", theme.ordinal()).apply();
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
