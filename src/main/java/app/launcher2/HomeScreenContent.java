/*
 * Fills a scope with the release sheet's sections in a fixed order: a header column built from
 * three states, the launcher update block built by UpdateContent, a count or notice line, one
 * tappable row per entry of items, and a row with Reset and Close buttons. The states and config
 * are read inside the section lambdas each time those run, not when the sheet object is built. The
 * field named onConfirm goes to the update block, Close calls onCancel and Reset calls onReset. A
 * tap on a list row passes that row's item to onSelect.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import java.util.List;

/**
 * Items of the release sheet: title, subtitle and body from their states, the launcher update
 * row, the release count, one row per item (tap selects it), then reset and close.
 */
public final class HomeScreenContent implements Function1 {
    public final h0.z0_2 titleState;
    public final h0.z0_2 subtitleState;
    public final h0.z0_2 bodyState;
    public final ChangelogUiState config;
    public final LauncherUpdateState spec;
    public final List items;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final Function0 onReset;
    public final Function1 onSelect;

    public HomeScreenContent(h0.z0_2 titleState, h0.z0_2 subtitleState, h0.z0_2 bodyState, ChangelogUiState config, LauncherUpdateState spec,
            List items, Function0 onCancel, Function0 onConfirm, Function0 onReset, Function1 onSelect) {
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.bodyState = bodyState;
        this.config = config;
        this.spec = spec;
        this.items = items;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onReset = onReset;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        s.f_2 scope = (s.f_2) scopeArg;
        s.f_2.a(scope, null, new p0.a_2(-1620305164, true, (Function3) (item, composerArg, changed) -> {
            h0.p_2 composer = (h0.p_2) composerArg;
            LauncherUi.column(composer, () -> {
                // Title, subtitle and body are drawn in that order, and a state whose value is
                // null is skipped, so a sheet with only a title shows one line. Only the title
                // gets the main text colour; the other two are muted.
                for (h0.z0_2 state : new h0.z0_2[]{titleState, subtitleState, bodyState}) {
                    Object value = state.getValue();
                    if (value != null) {
                        LauncherUi.text(String.valueOf(value), state == titleState ? LauncherUi.palette.text : LauncherUi.palette.mutedText,
                                composer);
                    }
                }
            });
            return Unit.INSTANCE;
        }), 3);
        s.f_2.a(scope, null, new p0.a_2(909583947, true, new UpdateContent(spec, onConfirm, 1)), 3);
        s.f_2.a(scope, null, new p0.a_2(1127015431, true, (Function3) (item, composerArg, changed) -> {
            h0.p_2 composer = (h0.p_2) composerArg;
            // While loading, the line reads "Loading releases…"; otherwise it shows the size of
            // the releases list, e.g. 12 releases gives "12 releases".
            String count = config.loading ? "Loading releases…" : config.releases.size() + " releases";
            // A non-null notice replaces the count line, whether or not the releases are still
            // loading.
            LauncherUi.text(config.notice != null ? config.notice : count, LauncherUi.palette.mutedText, composer);
            return Unit.INSTANCE;
        }), 3);
        // items.size() is read here as the row count, and the row lambda indexes items again
        // later, so the list must not shrink in between.
        scope.b(items.size(), null, null, new p0.a_2(-632812321, true, (Function4) (item, index, composerArg, changed) -> {
            // The index arrives as a boxed Number and is turned into an int before the lookup.
            Object value = items.get(((Number) index).intValue());
            // The row shows String.valueOf(value), so a null entry reads "null". The tap hands the
            // original object to onSelect, not its text.
            LauncherUi.clickableText(String.valueOf(value), LauncherUi.palette.text, (Function0) () -> onSelect.invoke(value),
                    (h0.p_2) composerArg);
            return Unit.INSTANCE;
        }));
        s.f_2.a(scope, null, new p0.a_2(-1302170317, true, (Function3) (item, composerArg, changed) -> {
            h0.p_2 composer = (h0.p_2) composerArg;
            LauncherUi.row(composer, () -> {
                LauncherUi.button("Reset", onReset, true, composer);
                LauncherUi.button("Close", onCancel, true, composer);
            });
            return Unit.INSTANCE;
        }), 3);
        return Unit.INSTANCE;
    }
}
