/*
 * Translates English interface text into the menu language the user picked, and keeps that
 * language in shared static state. loadLanguage reads the saved choice into bundle, and
 * getLanguage and the one-argument translate read it from there. translateFor tries several steps
 * in a fixed order: whole-text tables, the "‹  " prefix, exact and regex-pattern tables from
 * DynamicTranslations, fixed sentence formats, and then splitting compound labels. The first step
 * that produces a result returns it. Several steps call translateFor again on pieces of the text,
 * and text that no step changes comes back as given.
 */
package app.launcher;

import android.content.Context;

import app.common.Checks;
import app.common.LanguageIndex;
import app.launcher2.Language;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static launcher.LocaleState.*;

public abstract class LocaleState {
    /**
     * Holds the current Language, read through getValue and written through setValue. It starts as
     * English, so translate passes text through unchanged until loadLanguage has stored a saved
     * choice.
     */
    public static final h0.g1_2 bundle = h0.d_2.J(Language.English);
    /**
     * Set by loadLanguage after its first run, so later calls keep the stored language and do not
     * read preferences again.
     */
    public static boolean initialized;
    public static Language getLanguage() { return (Language) bundle.getValue(); }
    // Whole-text tables (text -> Portuguese text, text -> list of translations). No such texts
    // are known, so they are empty and the later steps do the translating.
    public static final Object portugueseTranslations = java.util.Collections.emptyMap();
    public static final Object translations = java.util.Collections.emptyMap();

    /**
     * Reads the int "menu_language" from the private "launcher_settings" preferences, falling back
     * to English's ordinal when it is absent. LanguageIndex.fromOrdinal turns that int back into a
     * Language before it is stored. It uses the application context so the lookup does not depend
     * on the caller's context.
     */
    public static void loadLanguage(Context context) {
        if (initialized) return;
        int ordinal = context.getApplicationContext()
            .getSharedPreferences("launcher_settings", Context.MODE_PRIVATE)
            .getInt("menu_language", Language.English.ordinal());
        bundle.setValue(LanguageIndex.fromOrdinal(ordinal));
        initialized = true;
    }

    /**
     * Copies the varargs array into a List through ArraysKt.toList.
     */
    public static List<String> listOf(String... values) {
        return ArraysKt.toList(values);
    }

    public static String translate(String text) { return translateFor(text, getLanguage()); }
    public static String translate(String text, Language language) { return translateFor(text, language); }


    /**
     * Returns English input and blank input untouched, so every later step can assume a
     * non-English language. Every table below is indexed by ordinal - 1, so the language at
     * ordinal 1 reads column 0.
     */
    public static String translateFor(String text, Language language) {
        if (language == Language.English || StringsKt.isBlank(text)) return text;
        if (language == Language.Portuguese) {
            String resource = (String) ((Map) portugueseTranslations).get(text);
            if (resource != null && !resource.equals(text)) return resource;
        }
        // Each list holds one entry per non-English language. getOrNull means a short list, a
        // blank entry, or an entry equal to the input falls through to later steps without an
        // index error.
        List<String> resources = (List<String>) ((Map) translations).get(text);
        if (resources != null) {
            String resource = (String) CollectionsKt.getOrNull(resources, language.ordinal() - 1);
            if (resource != null && !StringsKt.isBlank(resource) && !resource.equals(text)) {
                return resource;
            }
        }

        // Keeps the back-arrow prefix and translates only what follows it. For example, "‹
        // Settings" becomes the prefix plus translateFor("Settings").
        if (text.startsWith("‹  ")) {
            return "‹  " + translateFor(StringsKt.removePrefix(text, "‹  "), language);
        }

        // Exact and pattern-based translations; pattern results are cached per language index
        String dynamic = null;
        if (language != Language.English) {
            int index = language.ordinal() - 1;
            String[] exact = (String[]) DynamicTranslations.exactTranslations.get(text);
            if (exact != null) {
                String candidate = (String) ArraysKt.getOrNull(exact, index);
                if (candidate != null && !StringsKt.isBlank(candidate)) {
                    dynamic = candidate;
                }
            }
            if (dynamic == null) {
                ConcurrentHashMap cache = DynamicTranslations.cache;
                // The "\0" separator keeps the language index apart from the text, so each
                // language gets its own cache entry. For index 2 and text "Apps", the key is
                // "2\0Apps". Only pattern results are stored: exact hits are not cached, and
                // misses are not cached either, so unmatched text scans every pattern again on
                // each call.
                String cacheKey = index + "\0" + text;
                dynamic = (String) cache.get(cacheKey);
                if (dynamic == null) {
                    Iterator iterator = DynamicTranslations.patterns.iterator();
                    while (iterator.hasNext()) {
                        TranslationPattern pattern = (TranslationPattern) iterator.next();
                        // A pattern applies only when its regex matches the whole text. A pattern
                        // with no template, or a blank template, for this language is skipped so a
                        // later pattern can still match. The first usable pattern wins.
                        MatchResult match = pattern.regex.matchEntire(text);
                        if (match == null) continue;
                        String template = (String) ArraysKt.getOrNull(pattern.translations, index);
                        if (template == null || StringsKt.isBlank(template)) continue;
                        // Fills the template's placeholders using a callback built from the
                        // pattern, the match, and the language.
                        String replaced = DynamicTranslations.placeholderRegex.replace(template,
                                new ApkDownloadTask(pattern, match, language, 0));
                        if (replaced != null) {
                            cache.put(cacheKey, replaced);
                            dynamic = replaced;
                            break;
                        }
                    }
                }
            }
        }
        if (dynamic != null) return dynamic;

        // Format strings: version, build, installed count, remove, clear data
        String[] formats;
        // Picks one array of five single-%s formats per ordinal. Ordinal 0 gets none, so the
        // prefix checks below are skipped. Any ordinal outside 0..9 goes to Checks.noWhenBranch,
        // and if that returns, translateFor returns null.
        switch (language.ordinal()) {
            case 0:
                formats = null;
                break;
            case 1:
                formats = new String[]{"Version %s", "Build %s", "%s ang naka-install", "Alisin ang %s?",
                        "I-clear ang data ng %s?"};
                break;
            case 2:
                formats = new String[]{"\ubc84\uc804 %s", "\ube4c\ub4dc %s", "%s\uac1c \uc124\uce58\ub428",
                        "%s\uc744(\ub97c) \uc81c\uac70\ud560\uae4c\uc694?",
                        "%s \ub370\uc774\ud130\ub97c \uc9c0\uc6b8\uae4c\uc694?"};
                break;
            case 3:
                formats = new String[]{"\u30d0\u30fc\u30b8\u30e7\u30f3 %s", "\u30d3\u30eb\u30c9 %s",
                        "%s \u500b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u6e08\u307f",
                        "%s \u3092\u524a\u9664\u3057\u307e\u3059\u304b\uff1f",
                        "%s \u306e\u30c7\u30fc\u30bf\u3092\u6d88\u53bb\u3057\u307e\u3059\u304b\uff1f"};
                break;
            case 4:
                formats = new String[]{"\u7248\u672c %s", "\u6784\u5efa\u53f7 %s",
                        "\u5df2\u5b89\u88c5 %s \u4e2a", "\u79fb\u9664 %s\uff1f",
                        "\u6e05\u9664 %s \u7684\u6570\u636e\uff1f"};
                break;
            case 5:
                formats = new String[]{"Versi\u00f3n %s", "Compilaci\u00f3n %s", "%s instalados",
                        "\u00bfQuitar %s?", "\u00bfBorrar los datos de %s?"};
                break;
            case 6:
                formats = new String[]{"Phi\u00ean b\u1ea3n %s", "B\u1ea3n d\u1ef1ng %s",
                        "\u0110\u00e3 c\u00e0i %s", "G\u1ee1 %s?", "X\u00f3a d\u1eef li\u1ec7u %s?"};
                break;
            case 7:
                formats = new String[]{"Versi %s", "Build %s", "%s terpasang", "Hapus %s?", "Hapus data %s?"};
                break;
            case 8:
                formats = new String[]{"Vers\u00e3o %s", "Compila\u00e7\u00e3o %s", "%s instalados",
                        "Remover %s?", "Limpar dados de %s?"};
                break;
            case 9:
                formats = new String[]{"\u0627\u0644\u0625\u0635\u062f\u0627\u0631 %s",
                        "\u0627\u0644\u0628\u0646\u064a\u0629 %s",
                        "\u062a\u0645 \u062a\u062b\u0628\u064a\u062a %s",
                        "\u0647\u0644 \u062a\u0631\u064a\u062f \u0625\u0632\u0627\u0644\u0629 %s\u061f",
                        "\u0647\u0644 \u062a\u0631\u064a\u062f \u0645\u0633\u062d \u0628\u064a\u0627\u0646\u0627\u062a %s\u061f"};
                break;
            default:
                Checks.noWhenBranch();
                return null;
        }
        String formatted = text;
        if (formats != null) {
            int index = language.ordinal() - 1;
            // The checks run in this order and the first match wins. "Remove selected (3)" starts
            // with "Remove " but does not end with "?", so it falls through to the "Remove
            // selected (" branch. That branch fills the format with "3".
            if (StringsKt.startsWith(text, "Version ", false)) {
                formatted = String.format(formats[0], StringsKt.removePrefix(text, "Version "));
            } else if (StringsKt.startsWith(text, "Build ", false)) {
                formatted = String.format(formats[1], StringsKt.removePrefix(text, "Build "));
            } else if (StringsKt.endsWith(text, " installed", false)) {
                formatted = String.format(formats[2], StringsKt.removeSuffix(text, " installed"));
            } else if (StringsKt.startsWith(text, "Remove ", false) && StringsKt.endsWith(text, "?", false)) {
                formatted = String.format(formats[3], StringsKt.removeSuffix(StringsKt.removePrefix(text, "Remove "), "?"));
            } else if (StringsKt.startsWith(text, "Clear ", false) && StringsKt.endsWith(text, " data?", false)) {
                formatted = String.format(formats[4], StringsKt.removeSuffix(StringsKt.removePrefix(text, "Clear "), " data?"));
            } else if (StringsKt.startsWith(text, "Copied ", false)) {
                // These message arrays come from the static import and are read at the same
                // ordinal - 1 index as formats.
                formatted = String.format(copiedMessages[index], StringsKt.removePrefix(text, "Copied "));
            } else if (StringsKt.startsWith(text, "Game version ", false)) {
                formatted = String.format(gameVersionMessages[index], StringsKt.removePrefix(text, "Game version "));
            } else if (StringsKt.startsWith(text, "Load ", false) && StringsKt.endsWith(text, " more", false)) {
                formatted = String.format(loadMoreMessages[index], StringsKt.removeSuffix(StringsKt.removePrefix(text, "Load "), " more"));
            } else if (StringsKt.startsWith(text, "Remove selected (", false) && StringsKt.endsWith(text, ")", false)) {
                formatted = String.format(removeSelectedMessages[index],
                        StringsKt.removeSuffix(StringsKt.removePrefix(text, "Remove selected ("), ")"));
            } else if (StringsKt.startsWith(text, "Sort: ", false)) {
                // The part after "Sort: " is itself a label, so it is translated first. The same
                // holds for the "Opening from " and "Ready to " branches. Other branches insert
                // the remainder as it stands.
                formatted = String.format(sortMessages[index], translateFor(StringsKt.removePrefix(text, "Sort: "), language));
            } else if (StringsKt.startsWith(text, "Opening from ", false)) {
                formatted = String.format(openingFromMessages[index],
                        translateFor(StringsKt.removePrefix(text, "Opening from "), language));
            } else if (StringsKt.startsWith(text, "Ready to ", false)) {
                formatted = String.format(readyMessages[index], translateFor(StringsKt.removePrefix(text, "Ready to "), language));
            } else if (StringsKt.startsWith(text, "Use ", false) && StringsKt.endsWith(text, " instead", false)) {
                formatted = String.format(useInsteadMessages[index],
                        StringsKt.removeSuffix(StringsKt.removePrefix(text, "Use "), " instead"));
            } else if (StringsKt.startsWith(text, "Restore the official ", false)) {
                formatted = String.format(restoreOfficialMessages[index],
                        StringsKt.removePrefix(text, "Restore the official "));
            }
        }
        // A format whose output equals the input counts as no translation, so the text goes on to
        // the compound-label step.
        if (!formatted.equals(text)) return formatted;

        // Compound labels: translate each trimmed segment and rejoin if any segment changed
        String[] separators = { " · ", "\n" };
        // " · " is tried before "\n". If splitting on " · " changes nothing, the same text is
        // tried again with line breaks.
        for (String separator : separators) {
            if (StringsKt.contains(text, separator, false)) {
                String[] delimiters = { separator };
                List<String> parts;
                if (delimiters[0].length() == 0) {
                    StringsKt.requireNonNegativeLimit(0);
                    List delimiterList = Arrays.asList(delimiters);
                    i5.c_2 ranges = new i5.c_2(text, 0, new i5.s_2(delimiterList, 0, (byte) 0));
                    h5.o_2 rangeSequence = new h5.o_2(ranges);
                    ArrayList<String> pieces = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rangeSequence, 10));
                    i5.b_2 rangeIterator = (i5.b_2) rangeSequence.iterator();
                    while (rangeIterator.hasNext()) {
                        IntRange range = (IntRange) rangeIterator.next();
                        pieces.add(text.subSequence(range.getFirst(), range.getLast() + 1).toString());
                    }
                    parts = pieces;
                } else {
                    // Splits with limit 0, which keeps every piece, including empty ones between
                    // adjacent separators, so joining with the same separator restores the
                    // original layout.
                    parts = StringsKt.split(text, new String[]{separator}, false, 0);
                }
                ArrayList<String> translatedParts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                for (String part : parts) {
                    String trimmed = StringsKt.trim(part).toString();
                    // Translates the trimmed segment and puts it back inside the untrimmed part,
                    // so spaces around each separator survive. Empty or blank segments stay as
                    // they are, because translateFor returns blank text unchanged. Each segment
                    // passes through the whole chain again. In "Apps · Version 2", for example,
                    // "Version 2" is handled by the first format.
                    translatedParts.add(StringsKt.replace(part, trimmed, translateFor(trimmed, language), false));
                }
                ArrayList<Pair> pairs = new ArrayList<>(Math.min(CollectionsKt.collectionSizeOrDefault(translatedParts, 10), CollectionsKt.collectionSizeOrDefault(parts, 10)));
                Iterator<String> translatedIterator = translatedParts.iterator();
                Iterator<String> partIterator = parts.iterator();
                // Pairs each translated segment with its source so the loop below can tell whether
                // any segment changed.
                while (translatedIterator.hasNext() && partIterator.hasNext()) {
                    String translatedPart = translatedIterator.next();
                    String part = partIterator.next();
                    pairs.add(new Pair(translatedPart, part));
                }
                if (!pairs.isEmpty()) {
                    boolean changed = false;
                    for (Pair pair : pairs) {
                        if (!Intrinsics.areEqual(((String) pair.getFirst()), ((String) pair.getSecond()))) {
                            changed = true;
                            break;
                        }
                    }
                    // Rejoins the segments with the separator that split them. If no segment
                    // changed, the next separator is tried instead.
                    if (changed) return CollectionsKt.joinToString(translatedParts, separator, "", "", -1, "...", null);
                }
            }
        }

        // Reached when no step produced a translation, so the input is returned unchanged.
        return text;
    }
}
