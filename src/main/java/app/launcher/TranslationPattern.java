package app.launcher;

import kotlin.text.Regex;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A translated text with {n} placeholders: regex matches the whole English text and captures each
 * placeholder's value; translations holds one template per language after English.
 */
public final class TranslationPattern {
    public final Regex regex;
    public final String[] translations;
    /** The placeholder numbers in the order they appear in the English text (= group order). */
    public final List<Integer> placeholderOrder = new ArrayList<>();

    public TranslationPattern(String english, String[] translations) {
        this.translations = translations;
        StringBuilder pattern = new StringBuilder();
        Matcher matcher = Pattern.compile("\\{(\\d+)\\}").matcher(english);
        int last = 0;
        while (matcher.find()) {
            // A value stays within one line and one sentence, so a longer text that only starts
            // like the pattern is left to the other steps.
            pattern.append(Pattern.quote(english.substring(last, matcher.start()))).append("((?:(?!\\. )[^\\n])+?)");
            placeholderOrder.add(Integer.valueOf(matcher.group(1)));
            last = matcher.end();
        }
        pattern.append(Pattern.quote(english.substring(last)));
        this.regex = new Regex(pattern.toString());
    }
}
