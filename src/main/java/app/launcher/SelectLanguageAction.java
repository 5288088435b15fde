package app.launcher;

import app.launcher2.Language;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A language row's click: hands the language to onSelect (variant 0 the menu language, 1 the
 * theme mode list, which selects the same way).
 */
public final class SelectLanguageAction implements Function0<Object> {
    public final Function1 onSelect;
    public final Language language;
    public final int variant;

    public SelectLanguageAction(Function1 onSelect, Language language, int variant) {
        this.onSelect = onSelect;
        this.language = language;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(language);
        return kotlin.Unit.INSTANCE;
    }
}
