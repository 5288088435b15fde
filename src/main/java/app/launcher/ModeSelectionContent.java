/*
 * Renders one row of a lazy list of languages. The list index picks a Language from items, and
 * that Language is compared by identity with selected; both go to a row composable along with a
 * click handler. Variant 0 uses DeleteStats.render, and any other variant uses
 * LauncherUi.languageOption with a different group key. The click handler is a
 * SelectLanguageAction carrying onSelect, the row's language, and 0 or 1 to match the branch.
 */
package app.launcher;

import app.launcher2.LauncherUi;
import app.launcher2.Language;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/** Lazy-list item content for the language options; the variant picks the row composable. */
public final class ModeSelectionContent extends Lambda implements Function4 {
    public final int variant;
    /**
     * Indexed by the row index; an index outside its size makes List.get throw
     * IndexOutOfBoundsException.
     */
    public final List items;
    /**
     * Compared with ==, which works because Language values are enum constants (they have
     * ordinal()).
     */
    public final Language selected;
    public final Function1 onSelect;

    public ModeSelectionContent(List items, Language selected, Function1 onSelect, int variant) {
        super(4);
        this.variant = variant;
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeObject, Object indexObject, Object composerObject, Object changedObject) {
        switch (variant) {
            case 0:
                {
                    s.c_2 scope = (s.c_2) scopeObject;
                    int index = ((Number) indexObject).intValue();
                    h0.p_2 composer = (h0.p_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    int state;
                    // When the caller left bits 2 and 4 of changed (mask 6) at zero, they are
                    // filled from composer.f(scope): 4 if it returns true, 2 if it returns false.
                    if ((changed & 6) == 0) {
                        state = (composer.f(scope) ? 4 : 2) | changed;
                    } else {
                        state = changed;
                    }
                    // Example: changed 0 with f and d both false gives state 2 | 16 = 18, and 18 &
                    // 0x93 is 18, not 146, so the row is rendered. Matching 146 needs bit 0x80,
                    // which only the caller's changed can supply.
                    if ((((changed & 0x30) == 0 ? state | (composer.d(index) ? 32 : 16) : state) & 0x93) == 146 && composer.z()) {
                        composer.N();
                    } else {
                        final Language language = (Language) items.get(index);
                        // composer.S with this key is paired with composer.q(false) at the end of
                        // the branch, so keep the two calls together.
                        composer.S(-381630229);
                        final boolean isSelected = language == selected;
                        final Function1 onSelect = this.onSelect;
                        // Both checks run because | does not short-circuit. A new handler is built
                        // when onSelect or the language's ordinal reports a change, or when the
                        // read returns the h0.l_2.a marker.
                        boolean keyInvalidated = composer.f(onSelect) | composer.d(language.ordinal());
                        Object clickHandler = composer.I();
                        if (keyInvalidated || clickHandler == h0.l_2.a) {
                            clickHandler = new SelectLanguageAction(onSelect, language, 0);
                            composer.b0(clickHandler);
                        }
                        DeleteStats.render(language, isSelected, (Function0) clickHandler, composer, 0);
                        composer.q(false);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    s.c_2 scope = (s.c_2) scopeObject;
                    int index = ((Number) indexObject).intValue();
                    h0.p_2 composer = (h0.p_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    int state;
                    if ((changed & 6) == 0) {
                        state = (composer.f(scope) ? 4 : 2) | changed;
                    } else {
                        state = changed;
                    }
                    if ((((changed & 0x30) == 0 ? state | (composer.d(index) ? 32 : 16) : state) & 0x93) == 146 && composer.z()) {
                        composer.N();
                    } else {
                        final Language language = (Language) items.get(index);
                        // The steps match variant 0, but with its own group key, handler variant
                        // 1, and LauncherUi.languageOption as the row.
                        composer.S(2145194674);
                        final boolean isSelected = language == selected;
                        final Function1 onSelect = this.onSelect;
                        boolean keyInvalidated = composer.f(onSelect) | composer.d(language.ordinal());
                        Object clickHandler = composer.I();
                        if (keyInvalidated || clickHandler == h0.l_2.a) {
                            clickHandler = new SelectLanguageAction(onSelect, language, 1);
                            composer.b0(clickHandler);
                        }
                        LauncherUi.languageOption(language, isSelected, (Function0) clickHandler, composer, 0);
                        composer.q(false);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
