/*
 * Fills a lazy list scope with one clickable text row per AddOnAction constant, in declaration
 * order. The row for the selected constant gets a dot prefix and the accent colour, and tapping
 * any row passes its constant to onSelect.
 */
package app.launcher;

import app.launcher2.AddOnAction;
import app.launcher2.LauncherUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** Items of the discover list: one chip per add-on filter, the current one marked; a tap selects it. */
public final class DiscoverListContent implements Function1<Object, Object> {
    public final AddOnAction selected;
    public final Function1 onSelect;

    public DiscoverListContent(AddOnAction selected, Function1 onSelect) {
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object scope) {
        AddOnAction[] actions = AddOnAction.values();
        ((s.f_2) scope).b(actions.length, null, null, (Function4<Object, Object, Object, Object, Object>) (item, index, composer, changed) -> {
            AddOnAction action = actions[(Integer) index];
            // Compared by identity, so a null selection marks no row.
            boolean current = action == selected;
            String label = LocaleStrings.translateFor(action.label, LocaleStrings.getLanguage());
            // For example, if the current action's translated label is "All", its row reads "●
            // All" in the accent colour, while the other rows show their bare labels in the text
            // colour.
            LauncherUi.clickableText(current ? "● " + label : label, current ? LauncherUi.palette.accent : LauncherUi.palette.text,
                    (Function0) () -> onSelect.invoke(action), (h0.p_2) composer);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
