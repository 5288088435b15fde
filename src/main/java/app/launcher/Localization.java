package app.launcher;

import app.launcher2.Language;

/**
 * The screens' name for the menu-language look-ups.
 */
public final class Localization extends LocaleStrings {
    public static Language currentLanguage() {
        return getLanguage();
    }
}
