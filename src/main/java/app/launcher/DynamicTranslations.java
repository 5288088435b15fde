package app.launcher;

import kotlin.text.Regex;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The translation tables LocaleState.translateFor consults before its format strings: whole
 * sentences (SaveErrorMessages) and sentences with {n} placeholders (StatusMessages). Both list
 * their languages from the second Language on.
 */
public final class DynamicTranslations {
    private DynamicTranslations() {
    }

    public static final Map exactTranslations = (Map) SaveErrorMessages.localizedMessages;
    /** Pattern results keyed by "languageIndex\0text". */
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
    public static final List<TranslationPattern> patterns = new ArrayList<>();
    public static final Regex placeholderRegex = new Regex("\\{(\\d+)\\}");

    static {
        for (Object entry : ((Map) StatusMessages.messages).entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            patterns.add(new TranslationPattern((String) e.getKey(), (String[]) e.getValue()));
        }
    }
}
