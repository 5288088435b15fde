package app.launcher;

import app.launcher2.Language;
import app.launcher2.LauncherPalette;
import kotlin.jvm.functions.Function0;

/**
 * Shared pieces of the settings lists: the current colour palette and a language row.
 */
public final class DeleteStats {
    public static final LauncherPalette palette = app.launcher2.LauncherUi.palette;

    private DeleteStats() {
    }

    /** One language row: its native name and English title; a tap runs onClick. */
    public static void render(Language language, boolean selected, Function0 onClick, h0.p_2 composer, int changed) {
        app.launcher2.LauncherUi.languageOption(language, selected, onClick, composer, changed);
    }
}
