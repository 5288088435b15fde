/*
 * Builds the action area of an install or update block as a three-argument function of a scope, an
 * h0.p_2 and an Integer change mask. The constructor chosen fixes variant: the InstallUiState one
 * stores 0 and the AddonUpdateState one stores 1, and invoke switches on it, with default serving
 * 1. In each variant the compact layout puts two d0.c2_2.c entries in a row: one runs a
 * StateLambda over downloadState and the other runs onPrimaryAction. Otherwise a running state
 * gives a single d0.c2_2.b entry running content. Other states give a d0.c2_2.c entry running
 * content, either alone or beside a d0.c2_2.b entry running onSecondaryAction.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleSectionContent implements Function3 {
    public final int variant;
    public final boolean isCompact;
    public final Object state;
    public final Function0 content;
    public final boolean isLoading;
    public final h0.z0_2 downloadState;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;

    /**
     * Overload resolution on AddonUpdateState versus InstallUiState selects the variant. The two
     * constructors also take isLoading in different positions: last here and fourth in the other.
     */
    public ModuleSectionContent(boolean isCompact, AddonUpdateState state, Function0 content, h0.z0_2 downloadState,
            Function0 onPrimaryAction, Function0 onSecondaryAction, boolean isLoading) {
        this.variant = 1;
        this.isCompact = isCompact;
        this.state = state;
        this.content = content;
        this.downloadState = downloadState;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.isLoading = isLoading;
    }

    public ModuleSectionContent(boolean isCompact, InstallUiState state, Function0 content, boolean isLoading,
            h0.z0_2 downloadState, Function0 onPrimaryAction, Function0 onSecondaryAction) {
        this.variant = 0;
        this.isCompact = isCompact;
        this.state = state;
        this.content = content;
        this.isLoading = isLoading;
        this.downloadState = downloadState;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
    }

    @Override
    public final Object invoke(Object columnScope, Object composerObject, Object changedObject) {
        // Every branch below opens with composer.S and its own integer key and ends with
        // composer.q(false). The row branches, which also call composer.W(), call composer.q(true)
        // just before that.
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        h0.t0_2 empty = h0.l_2.a;
        h0.z0_2 downloadState = this.downloadState;
        Object stateObject = this.state;
        boolean isCompact = this.isCompact;
        t0.n_2 modifier = t0.n_2.a;
        // Only 0 and 1 are ever stored in variant, so default is the AddonUpdateState path.
        switch (variant) {
            case 0:
                {
                    InstallUiState uiState = (InstallUiState) stateObject;
                    h0.p_2 composer = (h0.p_2) composerObject;
                    int changed = (Integer) changedObject;
                    // alignment is passed to every r.m0_2.a call in this variant, in both the
                    // compact row and the loading row.
                    t0.h_2 alignment = t0.b_2.m;
                    // nothing changed: skip recomposition
                    if ((changed & 0x11) == 16 && composer.z()) {
                        composer.N();
                    } else if (isCompact) {
                        composer.S(-777776841);
                        t0.q_2 rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                        r.b_2 arrangement = r.j_2.a;
                        // row of two buttons spaced by 10
                        r.n0_2 measurePolicy = r.m0_2.a(new r.g_2(10), alignment, composer, 6);
                        // composer.P is read before composer.W() and the node setup. a0.q_2.q is
                        // then called only when composer.O is set or composer.I() differs from
                        // that value.
                        int keyHash = composer.P;
                        p0.d_2 locals = composer.m();
                        t0.q_2 materialized = t0.a_2.c(composer, rowModifier);
                        s1.l_2 factory = s1.g_2.b;
                        composer.W();
                        // composer.O chooses between composer.l with the factory s1.g_2.b and
                        // composer.e0(); the three h0.d_2.S calls and the keyHash step after it
                        // run on either path.
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.e0();
                        }
                        h0.d_2.S(composer, measurePolicy, s1.g_2.e);
                        h0.d_2.S(composer, locals, s1.g_2.d);
                        s1.f_2 setKeyHash = s1.g_2.f;
                        if (composer.O || !Intrinsics.areEqual(composer.I(), keyHash)) {
                            a0.q_2.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        h0.d_2.S(composer, materialized, s1.g_2.c);
                        t0.q_2 firstModifier = r.o0_2.a();
                        // borderWidth is shared by both b4.a_2.c calls in the compact row; the
                        // single and loading paths pass a literal 1 instead.
                        float borderWidth = 1;
                        n.o_2 border = b4.a_2.c(borderWidth, LauncherColors.palette.outline);
                        r.i0_2 padding = d0.s_2.a;
                        d0.r_2 colors = d0.s_2.c(0L, LauncherColors.palette.accent, composer, 13);
                        boolean stateChanged = composer.f(downloadState);
                        Object onToggle = composer.I();
                        // A new StateLambda with tag 8 is made and passed to composer.b0 only when
                        // composer.f reports that downloadState changed or composer.I() returned
                        // empty; otherwise the earlier object from composer.I() is reused.
                        if (stateChanged || onToggle == empty) {
                            onToggle = new StateLambda(downloadState, 8);
                            composer.b0(onToggle);
                        }
                        // The compact row's first entry is passed false as its third argument and
                        // the fixed installDismissLabel; its click is the cached onToggle, not
                        // content.
                        d0.c2_2.c((Function0) onToggle, firstModifier, false, null, colors, border, null,
                                LauncherSingletons.installDismissLabel, composer, 805306368, 428);
                        // In the install variant the primary entry's enabled value is just
                        // !isBusy, with no activation check as in the update variant.
                        boolean enabled = !uiState.isBusy;
                        t0.q_2 secondModifier = r.o0_2.a();
                        long accent = LauncherColors.accent;
                        // The dismiss entry's border uses palette.outline, while this one derives
                        // its border from LauncherColors.accent with the 0.55F factor and uses the
                        // same accent for its colors.
                        n.o_2 accentBorder = b4.a_2.c(borderWidth, a1.y_2.b(0.55F, accent));
                        d0.r_2 accentColors = d0.s_2.c(0L, accent, composer, 13);
                        p0.a_2 label = p0.f_2.b(-1450417144, new InstallUiLambda(uiState, 4), composer);
                        d0.c2_2.c(onPrimaryAction, secondModifier, enabled, null, accentColors, accentBorder, null, label,
                                composer, 806879232, 424);
                        composer.q(true);
                        composer.q(false);
                    } else {
                        // Outside compact mode isRunning takes precedence over isLoading: a
                        // running state gives the single d0.c2_2.b entry with installFilledLabel,
                        // whatever isLoading holds.
                        boolean running = uiState.isRunning;
                        Function0 onClick = content;
                        if (running) {
                            composer.S(-777736762);
                            t0.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                            r.i0_2 padding = d0.s_2.a;
                            LauncherPalette palette = LauncherColors.palette;
                            // The running entry's colors come from secondaryAccent and onAccent,
                            // unlike the loading row's d0.c2_2.b entry, which uses accent.
                            d0.c2_2.b(onClick, buttonModifier, false, null,
                                    d0.s_2.a(palette.secondaryAccent, palette.onAccent, 0L, 0L, composer, 12), null, null,
                                    null, LauncherSingletons.installFilledLabel, composer, 805306416, 492);
                            composer.q(false);
                        } else {
                            boolean isLoading = this.isLoading;
                            // When the state is neither running nor loading, a single d0.c2_2.c
                            // entry runs content with installOutlinedLabel.
                            if (!isLoading) {
                                composer.S(1660354973);
                                t0.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                                n.o_2 border = b4.a_2.c(1, LauncherColors.palette.outline);
                                r.i0_2 padding = d0.s_2.a;
                                d0.c2_2.c(onClick, buttonModifier, false, null,
                                        d0.s_2.c(0L, LauncherColors.palette.content, composer, 13), border, null,
                                        LauncherSingletons.installOutlinedLabel, composer, 805306416, 428);
                                composer.q(false);
                            } else {
                                // Loading gives a row with content on the d0.c2_2.c entry and
                                // onSecondaryAction on the d0.c2_2.b entry, whose label comes from
                                // InstallUiLambda with tag 5. The isLoading passed there is always
                                // true in this branch.
                                composer.S(-777709891);
                                t0.q_2 rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                                r.b_2 arrangement = r.j_2.a;
                                // row of two buttons spaced by 10
                                r.n0_2 measurePolicy = r.m0_2.a(new r.g_2(10), alignment, composer, 6);
                                int keyHash = composer.P;
                                p0.d_2 locals = composer.m();
                                t0.q_2 materialized = t0.a_2.c(composer, rowModifier);
                                s1.l_2 factory = s1.g_2.b;
                                composer.W();
                                if (composer.O) {
                                    composer.l(factory);
                                } else {
                                    composer.e0();
                                }
                                h0.d_2.S(composer, measurePolicy, s1.g_2.e);
                                h0.d_2.S(composer, locals, s1.g_2.d);
                                s1.f_2 setKeyHash = s1.g_2.f;
                                if (composer.O || !Intrinsics.areEqual(composer.I(), keyHash)) {
                                    a0.q_2.q(keyHash, composer, keyHash, setKeyHash);
                                }
                                h0.d_2.S(composer, materialized, s1.g_2.c);
                                t0.q_2 firstModifier = r.o0_2.a();
                                n.o_2 border = b4.a_2.c(1, LauncherColors.palette.outline);
                                r.i0_2 padding = d0.s_2.a;
                                d0.c2_2.c(onClick, firstModifier, false, null,
                                        d0.s_2.c(0L, LauncherColors.palette.content, composer, 13), border, null,
                                        LauncherSingletons.installPairedOutlinedLabel, composer, 805306368, 428);
                                t0.q_2 secondModifier = r.o0_2.a();
                                LauncherPalette palette = LauncherColors.palette;
                                d0.r_2 colors = d0.s_2.a(palette.accent, palette.onAccent, 0L, 0L, composer, 12);
                                // The label is built fresh from uiState on every pass, under a key
                                // distinct from the compact row's.
                                p0.a_2 label = p0.f_2.b(-2002855912, new InstallUiLambda(uiState, 5), composer);
                                d0.c2_2.b(this.onSecondaryAction, secondModifier, isLoading, null, colors, null, null,
                                        null, label, composer, 805306368, 488);
                                composer.q(true);
                                composer.q(false);
                            }
                        }
                    }
                    return unit;
                }
            default:
                {
                    // The update variant has the same shape as variant 0 but its own composer
                    // keys, StateLambda tag 5, the update labels and AddonUpdateLambda tags 2 and
                    // 3.
                    AddonUpdateState updateState = (AddonUpdateState) stateObject;
                    h0.p_2 composer = (h0.p_2) composerObject;
                    int changed = (Integer) changedObject;
                    t0.h_2 alignment = t0.b_2.m;
                    // nothing changed: skip recomposition
                    if ((changed & 0x11) == 16 && composer.z()) {
                        composer.N();
                    } else if (isCompact) {
                        composer.S(-1888106274);
                        t0.q_2 rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                        r.b_2 arrangement = r.j_2.a;
                        // row of two buttons spaced by 10
                        r.n0_2 measurePolicy = r.m0_2.a(new r.g_2(10), alignment, composer, 6);
                        int keyHash = composer.P;
                        p0.d_2 locals = composer.m();
                        t0.q_2 materialized = t0.a_2.c(composer, rowModifier);
                        s1.l_2 factory = s1.g_2.b;
                        composer.W();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.e0();
                        }
                        h0.d_2.S(composer, measurePolicy, s1.g_2.e);
                        h0.d_2.S(composer, locals, s1.g_2.d);
                        s1.f_2 setKeyHash = s1.g_2.f;
                        if (composer.O || !Intrinsics.areEqual(composer.I(), keyHash)) {
                            a0.q_2.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        h0.d_2.S(composer, materialized, s1.g_2.c);
                        t0.q_2 firstModifier = r.o0_2.a();
                        float borderWidth = 1;
                        n.o_2 border = b4.a_2.c(borderWidth, LauncherColors.palette.outline);
                        r.i0_2 padding = d0.s_2.a;
                        d0.r_2 colors = d0.s_2.c(0L, LauncherColors.palette.accent, composer, 13);
                        boolean stateChanged = composer.f(downloadState);
                        Object onToggle = composer.I();
                        // The reuse rule is the same as in the install variant, but the
                        // StateLambda carries tag 5 instead of 8.
                        if (stateChanged || onToggle == empty) {
                            onToggle = new StateLambda(downloadState, 5);
                            composer.b0(onToggle);
                        }
                        d0.c2_2.c((Function0) onToggle, firstModifier, false, null, colors, border, null,
                                LauncherSingletons.updateDismissLabel, composer, 805306368, 428);
                        // enabled needs both !isBusy and an activationState other than ACTIVATING,
                        // so isBusy false with ACTIVATING still gives false.
                        boolean enabled = !updateState.isBusy && updateState.activationState != ActivationState.ACTIVATING;
                        t0.q_2 secondModifier = r.o0_2.a();
                        long accent = LauncherColors.accent;
                        n.o_2 accentBorder = b4.a_2.c(borderWidth, a1.y_2.b(0.55F, accent));
                        d0.r_2 accentColors = d0.s_2.c(0L, accent, composer, 13);
                        p0.a_2 label = p0.f_2.b(1648385140, new AddonUpdateLambda(updateState, 2), composer);
                        d0.c2_2.c(onPrimaryAction, secondModifier, enabled, null, accentColors, accentBorder, null, label,
                                composer, 806879232, 424);
                        // The closing order matches the install variant: composer.q(true) for the
                        // row, then composer.q(false) for the branch.
                        composer.q(true);
                        composer.q(false);
                    } else {
                        // Unlike the install variant there is no single d0.c2_2.c case. Whenever
                        // the state is not running the row is built, and this.isLoading, true or
                        // false, goes to the d0.c2_2.b entry as it stands.
                        boolean running = updateState.isRunning;
                        Function0 onClick = content;
                        if (running) {
                            composer.S(-1888060594);
                            t0.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                            r.i0_2 padding = d0.s_2.a;
                            LauncherPalette palette = LauncherColors.palette;
                            // A running update gives the single d0.c2_2.b entry with
                            // updateFilledLabel and content as its click, whatever isLoading
                            // holds.
                            d0.c2_2.b(onClick, buttonModifier, false, null,
                                    d0.s_2.a(palette.secondaryAccent, palette.onAccent, 0L, 0L, composer, 12), null, null,
                                    null, LauncherSingletons.updateFilledLabel, composer, 805306416, 492);
                            composer.q(false);
                        } else {
                            composer.S(-1888049686);
                            t0.q_2 rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                            r.b_2 arrangement = r.j_2.a;
                            // row of two buttons spaced by 10
                            r.n0_2 measurePolicy = r.m0_2.a(new r.g_2(10), alignment, composer, 6);
                            int keyHash = composer.P;
                            p0.d_2 locals = composer.m();
                            t0.q_2 materialized = t0.a_2.c(composer, rowModifier);
                            s1.l_2 factory = s1.g_2.b;
                            composer.W();
                            if (composer.O) {
                                composer.l(factory);
                            } else {
                                composer.e0();
                            }
                            h0.d_2.S(composer, measurePolicy, s1.g_2.e);
                            h0.d_2.S(composer, locals, s1.g_2.d);
                            s1.f_2 setKeyHash = s1.g_2.f;
                            if (composer.O || !Intrinsics.areEqual(composer.I(), keyHash)) {
                                a0.q_2.q(keyHash, composer, keyHash, setKeyHash);
                            }
                            h0.d_2.S(composer, materialized, s1.g_2.c);
                            t0.q_2 firstModifier = r.o0_2.a();
                            n.o_2 border = b4.a_2.c(1, LauncherColors.palette.outline);
                            r.i0_2 padding = d0.s_2.a;
                            d0.c2_2.c(onClick, firstModifier, false, null,
                                    d0.s_2.c(0L, LauncherColors.palette.content, composer, 13), border, null,
                                    LauncherSingletons.updateOutlinedLabel, composer, 805306368, 428);
                            t0.q_2 secondModifier = r.o0_2.a();
                            LauncherPalette palette = LauncherColors.palette;
                            d0.r_2 colors = d0.s_2.a(palette.accent, palette.onAccent, 0L, 0L, composer, 12);
                            p0.a_2 label = p0.f_2.b(-874887036, new AddonUpdateLambda(updateState, 3), composer);
                            d0.c2_2.b(this.onSecondaryAction, secondModifier, this.isLoading, null, colors, null, null,
                                    null, label, composer, 805306368, 488);
                            composer.q(true);
                            composer.q(false);
                        }
                    }
                    return unit;
                }
        }
    }
}
