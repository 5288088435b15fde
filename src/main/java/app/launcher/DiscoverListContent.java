package app.launcher;

import app.launcher2.AddOnAction;
import app.launcher2.LauncherUi;
import kotlin.Unit;

/** Items of the discover list: one chip per add-on filter, the current one marked; a tap selects it. */
public final class DiscoverListContent implements z4.c_2<Object, Object> {
    public final AddOnAction selected;
    public final z4.c_2 onSelect;

    public DiscoverListContent(AddOnAction selected, z4.c_2 onSelect) {
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public Object h(Object scope) {
        AddOnAction[] actions = AddOnAction.values();
        ((s.f_2) scope).b(actions.length, null, null, (z4.g_2<Object, Object, Object, Object, Object>) (item, index, composer, changed) -> {
            AddOnAction action = actions[(Integer) index];
            boolean current = action == selected;
            String label = LocaleStrings.translateFor(action.label, LocaleStrings.getLanguage());
            LauncherUi.clickableText(current ? "● " + label : label, current ? LauncherUi.palette.accent : LauncherUi.palette.text,
                    (z4.a_2) () -> onSelect.h(action), (h0.p_2) composer);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
