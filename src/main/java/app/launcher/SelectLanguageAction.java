package app.launcher;

import app.launcher2.Language;

/**
 * A language row's click: hands the language to onSelect (variant 0 the menu language, 1 the
 * theme mode list, which selects the same way).
 */
public final class SelectLanguageAction implements z4.a_2<Object> {
    public final z4.c_2 onSelect;
    public final Language language;
    public final int variant;

    public SelectLanguageAction(z4.c_2 onSelect, Language language, int variant) {
        this.onSelect = onSelect;
        this.language = language;
        this.variant = variant;
    }

    @Override
    public Object a() {
        onSelect.h(language);
        return kotlin.Unit.INSTANCE;
    }
}
