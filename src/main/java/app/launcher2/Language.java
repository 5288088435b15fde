package app.launcher2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Menu language. The ordinal is stored in the "menu_language" setting with English as the
 * default, so the order is fixed and new languages go at the end. Arabic is laid out right to left.
 */
public enum Language {
    // The translation tables (LocaleState, StatusMessages, SaveErrorMessages) list the languages
    // after English in exactly this order.
    English("English", "Default", "English", "en"),
    Filipino("Filipino", "Philippines", "Filipino", "fil"),
    Korean("Korean", "South Korea", "한국어", "ko"),
    Japanese("Japanese", "Japan", "日本語", "ja"),
    Chinese("Chinese", "Simplified", "简体中文", "zh-CN"),
    Spanish("Spanish", "Latin America", "Español", "es"),
    Vietnamese("Vietnamese", "Vietnam", "Tiếng Việt", "vi"),
    Indonesian("Indonesian", "Indonesia", "Bahasa Indonesia", "id"),
    Portuguese("Portuguese", "Brazil", "Português", "pt-BR"),
    Arabic("Arabic", "Right to left", "العربية", "ar");

    public final String title;
    public final String subtitle;
    public final String nativeName;
    // locale tag applied to the app's texts
    public final String tag;

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    // the list the language selector shows
    public static final EnumEntries graph = entries;

    Language(String title, String subtitle, String nativeName, String tag) {
        this.title = title;
        this.subtitle = subtitle;
        this.nativeName = nativeName;
        this.tag = tag;
    }

    // "Português (Portuguese)"; English alone for English.
    public String displayName() {
        return nativeName.equals(title) ? title : nativeName + " (" + title + ")";
    }
}
