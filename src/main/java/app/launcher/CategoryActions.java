package app.launcher;

import app.launcher2.Language;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The language choice list with a back action: a tap on a language hands it to onSelect.
 */
public final class CategoryActions {
    private CategoryActions() {
    }

    public static void show(int changed, h0.p_2 composer, Language selected, Function0 onBack, Function1 onSelect) {
        LauncherContent.text(composer, "Language");
        for (Language language : Language.values()) {
            DeleteStats.render(language, language == selected, new SelectLanguageAction(onSelect, language, 0), composer,
                    0);
        }
        LauncherContent.button(composer, "Back", true, onBack::invoke);
    }
}
