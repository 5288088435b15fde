package app.launcher;

import app.launcher2.Language;

/**
 * Fills one {n} placeholder of a translated template with the value the English text had there,
 * itself translated into the same language.
 */
public final class PatternReplacement implements z4.c_2 {
    public final TranslationPattern pattern;
    public final i5.f_2 match;
    public final Language language;

    // The trailing int is the lambda kind; there is only one.
    public PatternReplacement(TranslationPattern pattern, i5.f_2 match, Language language, int kind) {
        this.pattern = pattern;
        this.match = match;
        this.language = language;
    }

    @Override
    public final Object h(Object placeholder) {
        java.util.List groups = ((i5.f_2) placeholder).a();
        int group = pattern.placeholders.indexOf(Integer.valueOf((String) groups.get(1)));
        // A number the English text does not have stays as it is.
        if (group < 0) return groups.get(0);
        return LocaleState.translateFor((String) match.a().get(group + 1), language);
    }
}
