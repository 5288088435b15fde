package app.common;

import app.launcher2.Language;

/** The stored menu-language ordinal as a language; the look-up lives in language.LanguageIndex. */
public final class LanguageIndex {
    private LanguageIndex() {
    }

    public static Language fromOrdinal(int ordinal) {
        return language.LanguageIndex.fromIndex(ordinal);
    }
}
