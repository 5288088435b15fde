package app.launcher2;

import kotlin.Unit;

import java.util.List;

/**
 * Items of the release sheet: title, subtitle and body from their states, the launcher update
 * row, the release count, one row per item (tap selects it), then reset and close.
 */
public final class HomeScreenContent implements z4.c_2 {
    public final h0.z0_2 titleState;
    public final h0.z0_2 subtitleState;
    public final h0.z0_2 bodyState;
    public final ChangelogUiState config;
    public final LauncherUpdateState spec;
    public final List items;
    public final z4.a_2 onCancel;
    public final z4.a_2 onConfirm;
    public final z4.a_2 onReset;
    public final z4.c_2 onSelect;

    public HomeScreenContent(h0.z0_2 titleState, h0.z0_2 subtitleState, h0.z0_2 bodyState, ChangelogUiState config, LauncherUpdateState spec,
            List items, z4.a_2 onCancel, z4.a_2 onConfirm, z4.a_2 onReset, z4.c_2 onSelect) {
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
    public final Object h(Object scopeArg) {
        s.f_2 scope = (s.f_2) scopeArg;
        s.f_2.a(scope, null, new p0.a_2(-1620305164, true, (z4.f_2) (item, composerArg, changed) -> {
            h0.p_2 composer = (h0.p_2) composerArg;
            LauncherUi.column(composer, () -> {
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
        s.f_2.a(scope, null, new p0.a_2(1127015431, true, (z4.f_2) (item, composerArg, changed) -> {
            h0.p_2 composer = (h0.p_2) composerArg;
            String count = config.loading ? "Loading releases…" : config.releases.size() + " releases";
            LauncherUi.text(config.notice != null ? config.notice : count, LauncherUi.palette.mutedText, composer);
            return Unit.INSTANCE;
        }), 3);
        scope.b(items.size(), null, null, new p0.a_2(-632812321, true, (z4.g_2) (item, index, composerArg, changed) -> {
            Object value = items.get(((Number) index).intValue());
            LauncherUi.clickableText(String.valueOf(value), LauncherUi.palette.text, (z4.a_2) () -> onSelect.h(value),
                    (h0.p_2) composerArg);
            return Unit.INSTANCE;
        }));
        s.f_2.a(scope, null, new p0.a_2(-1302170317, true, (z4.f_2) (item, composerArg, changed) -> {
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
