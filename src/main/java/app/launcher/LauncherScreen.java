/*
 * Provides three two-argument composable bodies for LauncherActivity, picked by variant. Variant 0
 * builds the main launcher screen, variant 1 a control wired to cancelCompanionReplacement on the
 * view model, and any other value a control wired to LauncherActions variant 4. Each branch first
 * applies the same guard on the changed bits and composer.z(). Values created here follow one
 * pattern: they are read with composer.I(), rebuilt when their key check reports a change or the
 * read equals the h0.l_2.a marker, and stored back with composer.b0().
 */
package app.launcher;

import com.lormelin.hub.LauncherActivity;

import app.launcher2.Language;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import language.LanguageIndex;

public final class LauncherScreen implements Function2 {
    public final int variant;
    public final LauncherActivity activity;

    public LauncherScreen(LauncherActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        LauncherActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        // Marker compared against each composer.I() read; a match triggers creating a new value.
        h0.t0_2 empty = h0.l_2.a;
        switch (variant) {
            case 0:
                {
                    h0.p_2 composer = (h0.p_2) composerObject;
                    int changed = (Integer) changedObject;
                    int stable = LauncherActivity.$stable;
                    // Low two bits equal to 2 with composer.z() true calls composer.N() and builds
                    // nothing else. For changed 3 the screen is always built.
                    if ((changed & 3) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        Object[] darkInputs = new Object[0];
                        boolean invalid = composer.h(activity);
                        Object darkFactory = composer.I();
                        // The factory is rebuilt when composer.h(activity) reports a change, so a
                        // new activity gets a LauncherActions of variant 6 bound to it.
                        if (invalid || darkFactory == empty) {
                            darkFactory = new LauncherActions(activity, 6);
                            composer.b0(darkFactory);
                        }
                        h0.z0_2 systemDark = (h0.z0_2) d4.a_2.b0(darkInputs, null, (Function0) darkFactory, composer, 0, 6);
                        Object[] languageInputs = new Object[0];
                        Object languageFactory = composer.I();
                        // The language factory has no key check, so a DefaultStateProvider(0) is
                        // created only when the read returns the marker.
                        if (languageFactory == empty) {
                            languageFactory = new DefaultStateProvider(0);
                            composer.b0(languageFactory);
                        }
                        h0.d1_2 languageStore = (h0.d1_2) d4.a_2.b0(languageInputs, null, (Function0) languageFactory, composer, 0, 6);
                        // currentDark is read once here and passed with the effect to h0.d_2.e.
                        // The later getValue call reads the state again.
                        Boolean currentDark = (Boolean) systemDark.getValue();
                        // The non-short-circuit | runs both composer.f and composer.h on every
                        // pass, so neither check is skipped when the first reports a change.
                        boolean effectInvalid = composer.f(systemDark) | composer.h(activity);
                        Object effect = composer.I();
                        if (effectInvalid || effect == empty) {
                            effect = new androidx.lifecycle.o_2(activity, systemDark, null, 1);
                            composer.b0(effect);
                        }
                        h0.d_2.e(composer, currentDark, (Function2) effect);
                        h0.z0_2 gameState = d4.b_2.o(activity.getViewModel().gameState, composer, 0);
                        h0.z0_2 launcherState = d4.b_2.o(activity.getViewModel().launcherState, composer, 0);
                        h0.z0_2 stepState = d4.b_2.o(activity.getViewModel().stepState, composer, 0);
                        Language activeLanguage;
                        // When the systemDark value is true, the language comes from
                        // Localization.currentLanguage(). When it is false, the language comes
                        // from the index stored in languageStore, mapped through
                        // LanguageIndex.fromIndex.
                        if ((Boolean) systemDark.getValue()) {
                            activeLanguage = Localization.currentLanguage();
                        } else {
                            int index = languageStore.g();
                            activeLanguage = LanguageIndex.fromIndex(index);
                        }
                        // Only Arabic selects n2.k_2.Rtl; every other language gets Ltr. The
                        // content lambda receives the activity, the language store, the systemDark
                        // state and the three view-model state holders.
                        h0.d_2.a(t1.f1_2.l.a(activeLanguage == Language.Arabic ? n2.k_2.Rtl : n2.k_2.Ltr),
                                p0.f_2.b(-430727188,
                                        new LauncherContent(activity, languageStore, systemDark, gameState, launcherState, stepState),
                                        composer),
                                composer, 56);
                    }
                    return unit;
                }
            case 1:
                {
                    h0.p_2 composer = (h0.p_2) composerObject;
                    int changed = (Integer) changedObject;
                    int stable = LauncherActivity.$stable;
                    if ((changed & 3) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        LauncherViewModel viewModel = activity.getViewModel();
                        // The reference is rebuilt when composer.h(viewModel) reports a change, so
                        // a new view model gets a reference bound to its own
                        // cancelCompanionReplacement.
                        boolean invalid = composer.h(viewModel);
                        Object onClick = composer.I();
                        if (invalid || onClick == empty) {
                            b.e0_2 reference = new b.e0_2(0, viewModel, LauncherViewModel.class, "cancelCompanionReplacement",
                                    "cancelCompanionReplacement()V", 0, 0, 10);
                            composer.b0(reference);
                            onClick = reference;
                        }
                        d0.c2_2.d((Function0) onClick, null, false, null, null, null,
                                LauncherComposables.cancelReplacementLabel, composer, 805306368, 510);
                    }
                    return unit;
                }
            default:
                {
                    h0.p_2 composer = (h0.p_2) composerObject;
                    int changed = (Integer) changedObject;
                    int stable = LauncherActivity.$stable;
                    if ((changed & 3) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        // This uses the same caching as variant 1, but keyed on the activity, with
                        // LauncherActions variant 4 as the click action and actionLabel as the
                        // content.
                        boolean invalid = composer.h(activity);
                        Object onClick = composer.I();
                        if (invalid || onClick == empty) {
                            onClick = new LauncherActions(activity, 4);
                            composer.b0(onClick);
                        }
                        d0.c2_2.d((Function0) onClick, null, false, null, null, null,
                                LauncherComposables.actionLabel, composer, 805306368, 510);
                    }
                    return unit;
                }
        }
    }
}
