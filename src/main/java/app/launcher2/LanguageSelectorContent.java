/*
 * Draws the body of a composable scope. Unless the skip test passes, it lays out content that
 * fills the available space, with padding 20 and 18 and spacing 14, and hands d4.a_2.c a
 * HomeScreenContent callback built from the ten captured values. The callback is kept in the
 * composer and rebuilt only when a captured value has changed or the stored value equals h0.l_2.a,
 * so unchanged inputs reuse the same instance across passes.
 */
package app.launcher2;

import androidx.compose.foundation.layout.FillElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.List;

public final class LanguageSelectorContent implements Function3 {
    public final Function0 onCancel;
    public final ChangelogUiState config;
    public final LauncherUpdateState spec;
    public final Function0 onConfirm;
    public final h0.z0_2 titleState;
    public final h0.z0_2 subtitleState;
    public final h0.z0_2 bodyState;
    public final List items;
    public final Function1 onSelect;
    public final Function0 onReset;

    public LanguageSelectorContent(
            h0.z0_2 titleState,
            h0.z0_2 subtitleState,
            h0.z0_2 bodyState,
            ChangelogUiState changelogUiState,
            LauncherUpdateState launcherUpdateState,
            List items,
            Function0 onCancel,
            Function0 onConfirm,
            Function0 onReset,
            Function1 onSelect) {
        this.onCancel = onCancel;
        this.config = changelogUiState;
        this.spec = launcherUpdateState;
        this.onConfirm = onConfirm;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.bodyState = bodyState;
        this.items = items;
        this.onSelect = onSelect;
        this.onReset = onReset;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.a_2 scope = (androidx.compose.foundation.layout.a_2) obj1;
        h0.p_2 composer = (h0.p_2) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        // Flags 16 with composer.z() true skip all drawing. Any flags without bit 0x10, or with
        // bit 0x01 set, always draw.
        if ((intValue & 0x11) == 16 && composer.z()) {
            composer.N();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
            r.i0_2 contentPadding = new r.i0_2(20, 18, 20, 18);
            r.b_2 horizontalArrangement = r.j_2.a;
            r.g_2 spacing = new r.g_2(14);
            // Each captured value is checked by f or h, and the results are joined with the
            // non-short-circuit |, so every check runs on each pass; e(474L) checks a fixed
            // constant in the same chain.
            boolean changed = composer.f(this.onCancel) | composer.h(this.config) | composer.h(this.spec);
            boolean changed2 = changed | composer.f(this.onConfirm) | composer.e(474L);
            boolean changed3 = changed2
                    | composer.f(this.titleState) | composer.f(this.subtitleState) | composer.f(this.bodyState) | composer.h(this.items);
            boolean changed4 = changed3 | composer.f(this.onSelect);
            boolean changed5 = changed4 | composer.f(this.onReset);
            Object content = composer.I();
            if (changed5 || content == h0.l_2.a) {
                // The argument order differs from this class's fields: the three states come
                // first, then config, spec and items, then onCancel, onConfirm, onReset and
                // onSelect.
                HomeScreenContent homeScreenContent = new HomeScreenContent(this.titleState, this.subtitleState, this.bodyState, this.config, this.spec, this.items, this.onCancel, this.onConfirm, this.onReset, this.onSelect);
                // Stores the new callback through b0, so the next pass can read it back with I().
                composer.b0(homeScreenContent);
                content = homeScreenContent;
            }
            d4.a_2.c(fillElement, null, contentPadding, spacing, null, null, false, (Function1) content, composer, 24966, 234);
        }
        return Unit.INSTANCE;
    }
}
