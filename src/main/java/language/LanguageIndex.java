package language;

import app.launcher2.Language;

/** Turns a stored menu-language index (a Language ordinal) back into the language. */
public final class LanguageIndex {
    private LanguageIndex() {
    }

    // An index from an older or damaged store falls back to English.
    public static Language fromIndex(int index) {
        Language[] languages = Language.values();
        return index >= 0 && index < languages.length ? languages[index] : Language.English;
    }
}
