/*
 * Draws one of fifteen launcher UI pieces, chosen by the kind code fixed at construction, from the
 * two captured objects first and second. invoke receives the scope, the composer and the
 * changed-flag integer, and casts first and second to the types that kind expects. It then either
 * takes the skip path or emits text, cards, buttons and settings rows through LauncherScreens,
 * LauncherText and the layout helpers. Kinds 0, 2, 5 and 13 open layout nodes on the composer and
 * close each one with q(true), innermost first. Kinds 2, 8 and 9 keep a built object in the
 * composer and rebuild it only when its inputs change.
 */
package app.launcher;

import i5.BoundCallback;
import app.launcher2.ActionHandler;
import app.launcher2.AddOnAction;
import app.launcher2.AddOnMeta;
import app.launcher2.AddOnState;
import app.launcher2.AddonUpdateState;
import app.launcher2.CatalogModule;
import app.launcher2.DownloadSource;
import app.launcher2.GameAction;
import app.launcher2.InstallState;
import app.launcher2.Language;
import app.launcher2.LauncherPalette;
import app.launcher2.LauncherScreens;
import app.launcher2.LauncherUtils;
import app.launcher2.ModuleListing;
import app.launcher2.SettingsSection;
import app.launcher2.StatusListener;
import app.launcher2.ThemeChoice;
import app.launcher2.UpdateStatus;
import app.launcher3.CatalogRefreshFailure;
import app.launcher3.ModuleChangelog;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Locale;

/**
 * Composable section and button contents of the launcher screens; {@link #kind} selects which one is drawn.
 */
public final class ScreenLambda implements Function3 {
    /**
     * Selects the switch branch in invoke: 0 through 13 pick a specific piece, and every other
     * value falls to the default branch, which draws a catalog listing header.
     */
    public final int kind;
    /**
     * First captured argument; its runtime type depends on kind, for example a Language for kinds
     * 0 and 10, an AddOnState for 4 and 6, or a Function0 click handler for 1 and 13. A value of
     * the wrong type fails with ClassCastException inside invoke.
     */
    public final Object first;
    /**
     * Second captured argument, cast alongside first. It is often the translate function or a
     * click callback, but for kinds 3, 4, 5, 6, 7, 9 and the default branch it carries data: the
     * refresh failure, artwork, a CatalogModule, an ActionHandler, a ModuleListing or the report
     * text.
     */
    public final Object second;

    /**
     * The parameter order differs from the field order: kind sits between the two captured
     * objects, so call sites pass (first, kind, second).
     */
    public ScreenLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        // Shared values are read once before the switch. play serves the PLAY comparisons in kinds
        // 4 and 6, empty is the marker compared with remembered slots, rectangle is passed to the
        // background calls in kinds 2, 5 and 13, and modifier is the base of every modifier chain.
        int kind = this.kind;
        GameAction play = GameAction.PLAY;
        h0.t0_2 empty = h0.l_2.a;
        a1.s_2 rectangle = a1.q0_2.a;
        t0.n_2 modifier = t0.n_2.a;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Language intro card: a gradient-backed, bordered column holding an "Aa" badge, the
            // language's native name and two translated lines. first is the Language and second
            // the translate function.
            case 0:
                {
                    Language language = (Language) first;
                    Function1 translate = (Function1) second;
                    h0.p_2 composer = (h0.p_2) composerArg;
                    // Worked values for the test below: flags 0x10 give 16, so the skip path is
                    // taken when composer.z() also holds. Flags 0x11 give 17 and flags 0 give 0,
                    // so in both of those cases the body always runs. Every other branch repeats
                    // this test.
                    int changedFlags = (Integer) changed;
                    // Nothing changed and the composer may skip this group.
                    if ((changedFlags & 0x11) == 16 && composer.z()) {
                        composer.N();
                    } else {
                        t0.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                        // The gradient has three stops in this order: the accent faded by 0.2F,
                        // then the card color, then the surface color. listOf keeps that order for
                        // the brush.
                        a1.y_2[] gradientColors = new a1.y_2[3];
                        long fadedAccent = a1.y_2.b(0.2F, DeleteStats.palette.accent);
                        gradientColors[0] = new a1.y_2(fadedAccent);
                        long cardColor = DeleteStats.palette.card;
                        gradientColors[1] = new a1.y_2(cardColor);
                        long surfaceColor = DeleteStats.palette.surface;
                        gradientColors[2] = new a1.y_2(surfaceColor);
                        List gradient = CollectionsKt.listOf(gradientColors);
                        a1.h0_2 brush = new a1.h0_2(gradient, 0L, 9187343241974906880L);
                        // One radius value builds both the background shape and the border shape,
                        // so changing it here changes both together.
                        float cornerRadius = 30;
                        t0.q_2 card = androidx.compose.foundation.layout.b_2.e(a.a_2.g(androidx.compose.foundation.a_2.a(fillMaxWidth,
                                brush, w.e_2.a(cornerRadius), 4), 1, a1.y_2.b(0.22F, DeleteStats.palette.accent), w.e_2.a(cornerRadius)), 22);
                        r.u_2 columnPolicy = r.s_2.a(r.j_2.c, t0.b_2.p, composer, 0);
                        // compositeKey and localMap are read before W() and applied after the node
                        // is opened. The badge below repeats the same sequence with its own reads
                        // into badgeKey and badgeLocalMap.
                        int compositeKey = composer.P;
                        p0.d_2 localMap = composer.m();
                        t0.q_2 materialized = t0.a_2.c(composer, card);
                        s1.l_2 nodeFactory = s1.g_2.b;
                        composer.W();
                        // composer.O chooses between the l(nodeFactory) path and the e0() path;
                        // both lead into the same setter sequence that follows.
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        s1.f_2 setMeasurePolicy = s1.g_2.e;
                        // Each S call pairs a value with its setter. The order is measure policy,
                        // local map, key, then modifier, and it is the same for every node opened
                        // in this class.
                        h0.d_2.S(composer, columnPolicy, setMeasurePolicy);
                        s1.f_2 setLocalMap = s1.g_2.d;
                        h0.d_2.S(composer, localMap, setLocalMap);
                        s1.f_2 setCompositeKey = s1.g_2.f;
                        // The key setter runs when O is set or when the stored value from I()
                        // differs from compositeKey. When O is false and the stored key is equal,
                        // the call is skipped.
                        if (composer.O || !Intrinsics.areEqual(composer.I(), compositeKey)) {
                            a0.q_2.q(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        s1.f_2 setModifier = s1.g_2.c;
                        h0.d_2.S(composer, materialized, setModifier);
                        t0.q_2 badge = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.h(modifier, 58),
                                a1.y_2.b(0.14F, DeleteStats.palette.accent), w.e_2.a(19));
                        q1.g0_2 boxPolicy = r.o_2.e(t0.b_2.h, false);
                        int badgeKey = composer.P;
                        p0.d_2 badgeLocalMap = composer.m();
                        t0.q_2 badgeMaterialized = t0.a_2.c(composer, badge);
                        composer.W();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        h0.d_2.S(composer, boxPolicy, setMeasurePolicy);
                        h0.d_2.S(composer, badgeLocalMap, setLocalMap);
                        if (composer.O || !Intrinsics.areEqual(composer.I(), badgeKey)) {
                            a0.q_2.q(badgeKey, composer, badgeKey, setCompositeKey);
                        }
                        h0.d_2.S(composer, badgeMaterialized, setModifier);
                        // The badge text uses the full accent color, size 20 and the bold weight
                        // that is reused later for the translated "Language" label.
                        long accent = DeleteStats.palette.accent;
                        long badgeTextSize = d4.a_2.I(20);
                        g2.k_2 boldWeight = g2.k_2.k;
                        d0.u2_2.b("Aa", null, accent, badgeTextSize, boldWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0,
                                131026);
                        // Closes the badge node only. The card column stays open until the second
                        // q(true) at the end of this branch, so the two closing calls must stay in
                        // this order and count.
                        composer.q(true);
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 20));
                        // The native name is shown as is. The label and description below go
                        // through translate, which takes the English text as its key and must
                        // return a String, because its result is cast.
                        String nativeName = language.nativeName;
                        long titleColor = a1.y_2.c;
                        h0.n2_2 localTypography = d0.w2_2.a;
                        b2.j0_2 headlineStyle = ((d0.v2_2) composer.k(localTypography)).d;
                        d0.u2_2.b(nativeName, null, titleColor, 0L, g2.k_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 196992,
                                0, 65498);
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 5));
                        d0.u2_2.b((String) translate.invoke("Language"), null, DeleteStats.palette.accent, d4.a_2.I(11), boldWeight, null, d4.a_2.H(1.4),
                                null, 0L, 0, false, 0, 0, null, null, composer, 12782592, 0, 130898);
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 9));
                        d0.u2_2.b((String) translate.invoke("Choose your preferred language for Sample Studio."), null, DeleteStats.palette.mutedText,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((d0.v2_2) composer.k(localTypography)).k, composer, 0, 0,
                                65530);
                        // Closes the card column that was opened before the badge.
                        composer.q(true);
                    }
                    return unit;
                }
            case 1:
                {
                    // Continue button plus a note. first is the click handler and second the
                    // translate function, which is handed to ButtonContentLambda with code 1 to
                    // build the button label.
                    Function0 onContinue = (Function0) first;
                    Function1 translate = (Function1) second;
                    h0.p_2 composer = (h0.p_2) composerArg;
                    int changedFlags = (Integer) changed;
                    if ((changedFlags & 0x11) == 16 && composer.z()) {
                        composer.N();
                    } else {
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 4));
                        t0.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                        r.i0_2 contentPadding = androidx.compose.foundation.layout.b_2.a(0.0F, 16, 1);
                        w.d_2 shape = w.e_2.a(18);
                        r.i0_2 defaultPadding = d0.s_2.a;
                        LauncherPalette palette = DeleteStats.palette;
                        // The button colors come from the palette's accent and onAccent pair.
                        // Kinds 0 and 1 read DeleteStats.palette, while the later kinds read
                        // LauncherScreens.palette.
                        d0.c2_2.b(onContinue, fillMaxWidth, false, shape, d0.s_2.a(palette.accent, palette.onAccent, 0L, 0L, composer, 12), null, null, contentPadding,
                                p0.f_2.b(1294352811, new ButtonContentLambda(translate, 1), composer), composer, 817889328, 356);
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 10));
                        // The note is translated like every other sentence in this branch, then
                        // drawn full width in the muted text color with the typography entry l.
                        String savedNote = (String) translate.invoke("Your choice is saved offline on this device.");
                        long mutedText = DeleteStats.palette.mutedText;
                        b2.j0_2 noteStyle = ((d0.v2_2) composer.k(d0.w2_2.a)).l;
                        d0.u2_2.b(savedNote, androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), mutedText, 0L, null, null, 0L,
                                new m2.i_2(3), 0L, 0, false, 0, 0, null, noteStyle, composer, 48, 0, 65016);
                    }
                    return unit;
                }
            case 2:
                {
                    // DISCOVER panel: a translucent card using 0.52F of the palette card color,
                    // with an outline and a list whose items come from DiscoverListContent. first
                    // picks the action and second handles selection.
                    AddOnAction addOnAction = (AddOnAction) first;
                    Function1 onSelect = (Function1) second;
                    h0.p_2 composer = (h0.p_2) composerArg;
                    int changedFlags = (Integer) changed;
                    if ((changedFlags & 0x11) == 16 && composer.z()) {
                        composer.N();
                    } else {
                        t0.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                        float cornerRadius = 22;
                        t0.q_2 background = androidx.compose.foundation.a_2.b(k1.c_2.o(fillMaxWidth, w.e_2.a(cornerRadius)),
                                a1.y_2.b(0.52F, LauncherScreens.palette.card), rectangle);
                        n.o_2 border = b4.a_2.c(1, LauncherScreens.palette.outline);
                        w.d_2 shape = w.e_2.a(cornerRadius);
                        t0.q_2 bordered = a.a_2.h(background, border.a, border.b, shape);
                        // The value 12 is used twice: for the panel padding here and again through
                        // listPadding for the list.
                        float verticalPadding = 12;
                        t0.q_2 padded = androidx.compose.foundation.layout.b_2.g(bordered, 0.0F, verticalPadding, 1);
                        r.u_2 columnPolicy = r.s_2.a(r.j_2.c, t0.b_2.p, composer, 0);
                        int compositeKey = composer.P;
                        p0.d_2 localMap = composer.m();
                        t0.q_2 materialized = t0.a_2.c(composer, padded);
                        s1.l_2 nodeFactory = s1.g_2.b;
                        composer.W();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        h0.d_2.S(composer, columnPolicy, s1.g_2.e);
                        h0.d_2.S(composer, localMap, s1.g_2.d);
                        s1.f_2 setCompositeKey = s1.g_2.f;
                        if (composer.O || !Intrinsics.areEqual(composer.I(), compositeKey)) {
                            a0.q_2.q(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        h0.d_2.S(composer, materialized, s1.g_2.c);
                        long positive = LauncherScreens.palette.positive;
                        b2.j0_2 labelStyle = ((d0.v2_2) composer.k(d0.w2_2.a)).o;
                        g2.k_2 semiBoldWeight = g2.k_2.j;
                        // DISCOVER is a literal that is not passed through a translate function,
                        // unlike the labels in kinds 0 and 1.
                        LauncherText.text("DISCOVER", androidx.compose.foundation.layout.b_2.g(modifier, 14, 0.0F, 2), positive, 0L, semiBoldWeight, null,
                                0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 196662, 0, 65496);
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 7));
                        r.i0_2 listPadding = androidx.compose.foundation.layout.b_2.a(verticalPadding, 0.0F, 2);
                        r.g_2 itemSpacing = new r.g_2(8);
                        // The non-short-circuit | makes both composer checks run on every pass,
                        // even when the first already reports a change. The enum's ordinal is
                        // checked, not the enum object itself.
                        boolean keysChanged = composer.d(addOnAction.ordinal()) | composer.f(onSelect);
                        Object listContent = composer.I();
                        // The list content is rebuilt and stored through b0 only when addOnAction
                        // or onSelect changed, or when the remembered slot still holds the empty
                        // marker. Otherwise the stored DiscoverListContent is reused.
                        if (keysChanged || listContent == empty) {
                            listContent = new DiscoverListContent(addOnAction, onSelect);
                            composer.b0(listContent);
                        }
                        d4.a_2.f(null, null, listPadding, itemSpacing, null, null, false, (Function1) listContent, composer, 24960);
                        // Closes the panel column opened above; the list call must stay before it
                        // so it is placed inside the panel.
                        composer.q(true);
                    }
                    return unit;
                }
            case 3:
                {
                    // Catalog refresh notice. first is the catalog list currently held, and only
                    // its emptiness is read; second is the failure whose detail and code go into
                    // the body.
                    List list = (List) first;
                    CatalogRefreshFailure failure = (CatalogRefreshFailure) second;
                    h0.p_2 composer = (h0.p_2) composerArg;
                    int changedFlags = (Integer) changed;
                    if ((changedFlags & 0x11) == 16 && composer.z()) {
                        composer.N();
                    } else {
                        // The title and body both depend on whether an earlier catalog exists.
                        // Example: an empty list with detail "Timeout" and code 7 gives the title
                        // "Catalog unavailable" and the body "Timeout\nError code: 7". A non-empty
                        // list gives "Could not refresh catalog" and appends "\nShowing the
                        // previously verified catalog."
                        LauncherScreens.noticeCard(0, 4, 0L, composer, list.isEmpty() ? "Catalog unavailable" : "Could not refresh catalog",
                                failure.detail + "\nError code: " + failure.code
                                + (!list.isEmpty() ? "\nShowing the previously verified catalog." : ""));
                    }
                    return unit;
                }
            case 4:
                {
                    // Detail header for an installed add-on: first is the AddOnState and second
                    // the artwork, which is passed to detailHeader unchanged.
                    AddOnState addOnState = (AddOnState) first;
                    a1.i_2 artwork = (a1.i_2) second;
                    h0.p_2 composer = (h0.p_2) composerArg;
                    int changedFlags = (Integer) changed;
                    if ((changedFlags & 0x11) == 16 && composer.z()) {
                        composer.N();
                    } else {
                        boolean busy = addOnState.isBusy();
                        AddOnMeta meta = addOnState.meta;
                        // Color priority: busy, or an action other than PLAY, gives
                        // palette.positive. Otherwise RUNNING or READY gives palette.accent,
                        // UPDATE_AVAILABLE gives cautionColor, and any other status gives
                        // alertColor. Example: idle, PLAY and UPDATE_AVAILABLE yields
                        // cautionColor; busy yields positive whatever the status.
                        long statusColor = !busy && addOnState.action == play
                                ? addOnState.status() != UpdateStatus.RUNNING && addOnState.status() != UpdateStatus.READY
                                        ? addOnState.status() == UpdateStatus.UPDATE_AVAILABLE ? LauncherScreens.cautionColor : LauncherScreens.alertColor
                                : LauncherScreens.palette.accent : LauncherScreens.palette.positive;
                        String title = meta.title;
                        String statusLabel = LauncherScreens.statusLabel(addOnState);
                        Locale locale = Locale.ROOT;
                        String upperCase = statusLabel.toUpperCase(locale);
                        ModuleListing moduleListing = addOnState.listing;
                        // Without a listing, the add-on release falls back to the numeric
                        // versionCode as text; with a listing, the catalog's version string is
                        // shown instead.
                        String addOnRelease = moduleListing != null ? moduleListing.catalog.version : String.valueOf(addOnState.versionCode);
                        Pair[] releases = new Pair[2];
                        releases[0] = new Pair("ADD-ON RELEASE", addOnRelease);
                        String gameRelease = LauncherScreens.gameReleaseLabel(meta);
                        releases[1] = new Pair("GAME RELEASE", gameRelease);
                        // pinned and canLaunch() come straight from the state, and the release
                        // pairs are listed add-on first, then game.
                        LauncherScreens.detailHeader(artwork, title, upperCase, statusColor, "Your complete space to review features, manage compatibility, and launch.",
                                CollectionsKt.listOf(releases), addOnState.pinned, addOnState.canLaunch(), composer, 196992, 0);
                    }
                    return unit;
                }
            case 5:
                {
                    DownloadSource downloadSource = (DownloadSource) first;
                    // Catalog module card inside a full-width surface panel built with radius 24
                    // and value 8. first is the download source and second the module, and both
                    // are forwarded to catalogModuleCard.
                    CatalogModule catalogModule = (CatalogModule) second;
                    h0.p_2 composer = (h0.p_2) composerArg;
                    int changedFlags = (Integer) changed;
                    if ((changedFlags & 0x11) == 16 && composer.z()) {
                        composer.N();
                    } else {
                        t0.q_2 panel = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.b(k1.c_2.o(androidx.compose.foundation.layout.c_2.c(modifier,
                                1.0F), w.e_2.a(24)), LauncherScreens.palette.surface, rectangle), 8);
                        r.u_2 columnPolicy = r.s_2.a(r.j_2.c, t0.b_2.p, composer, 0);
                        int compositeKey = composer.P;
                        p0.d_2 localMap = composer.m();
                        t0.q_2 materialized = t0.a_2.c(composer, panel);
                        s1.l_2 nodeFactory = s1.g_2.b;
                        composer.W();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        h0.d_2.S(composer, columnPolicy, s1.g_2.e);
                        h0.d_2.S(composer, localMap, s1.g_2.d);
                        s1.f_2 setCompositeKey = s1.g_2.f;
                        if (composer.O || !Intrinsics.areEqual(composer.I(), compositeKey)) {
                            a0.q_2.q(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        h0.d_2.S(composer, materialized, s1.g_2.c);
                        LauncherScreens.catalogModuleCard(downloadSource, catalogModule, composer, 64);
                        // Closes the panel column; catalogModuleCard has to be emitted between the
                        // node setup and this call so it is placed inside the panel.
                        composer.q(true);
                    }
                    return unit;
                }
            case 6:
                {
                    AddOnState addOnState = (AddOnState) first;
                    // Label for an add-on's primary action. first is the state and second the
                    // ActionHandler, whose busy and playedBefore flags, not the state's own busy
                    // check, decide the wording.
                    ActionHandler actionHandler = (ActionHandler) second;
                    h0.p_2 composer = (h0.p_2) composerArg;
                    int changedFlags = (Integer) changed;
                    if ((changedFlags & 0x11) == 16 && composer.z()) {
                        composer.N();
                    } else {
                        UpdateStatus status = addOnState.status();
                        GameAction action = addOnState.action;
                        boolean busy = actionHandler.busy;
                        GameAction shellAndInstall = GameAction.SHELL_AND_INSTALL;
                        GameAction restoreOfficial = GameAction.RESTORE_OFFICIAL_FOR_SHELL;
                        String str;
                        // The three busy checks come first, so a busy action other than PLAY never
                        // reaches the status tests. Only a busy PLAY, or any idle action,
                        // continues down.
                        if (busy && action == shellAndInstall) {
                            str = "Preparing shell\u2026";
                        } else if (busy && action == restoreOfficial) {
                            str = "Checking migration\u2026";
                        } else if (busy && action != play) {
                            str = "Preparing patch\u2026";
                        } else if (status == UpdateStatus.RUNNING) {
                            str = "Resume";
                        } else if (!ArraysKt.toSet(new UpdateStatus[]{UpdateStatus.READY, UpdateStatus.UPDATE_AVAILABLE}).contains(status)) {
                            str = "View requirements";
                        } else if (busy) {
                            str = "Launching\u2026";
                        } else if (action == GameAction.PATCH_AND_INSTALL) {
                            str = "Patch & install";
                        } else if (action == GameAction.UPDATE_PATCHED_INSTALL) {
                            str = "Update patched game";
                        } else if (action == restoreOfficial) {
                            str = "Restore official game";
                        } else if (action == shellAndInstall) {
                            str = "Create & install shell";
                        } else {
                            // The fallback covers PLAY and any action not named above;
                            // playedBefore switches the wording to "Play again".
                            str = actionHandler.playedBefore ? "Play again" : "Play";
                        }
                        LauncherText.text(str, null, 0L, 0L, g2.k_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0,
                                131038);
                    }
                    return unit;
                }
            case 7:
                {
                    AddonUpdateState addonUpdateState = (AddonUpdateState) first;
                    // Label for the add-on install button: first is the update progress state and
                    // second the listing.
                    ModuleListing moduleListing = (ModuleListing) second;
                    h0.p_2 composer = (h0.p_2) composerArg;
                    int changedFlags = (Integer) changed;
                    if ((changedFlags & 0x11) == 16 && composer.z()) {
                        composer.N();
                    } else {
                        // finished wins over failed, and both win over availability. After that,
                        // UPDATE_AVAILABLE gives "Update add-on", BROKEN_INSTALL gives "Repair
                        // add-on", and every other availability gives "Add add-on". Example:
                        // failed and finished both true yields "Back to library".
                        String label = addonUpdateState.finished ? "Back to library" : addonUpdateState.failed ? "Try again" : moduleListing.getAvailability() == InstallState.UPDATE_AVAILABLE ? "Update add-on" : moduleListing.getAvailability() == InstallState.BROKEN_INSTALL ? "Repair add-on" : "Add add-on";
                        LauncherText.text(label, null, 0L, 0L, g2.k_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                    }
                    return unit;
                }
            case 8:
                {
                    ModuleChangelog moduleChangelog = (ModuleChangelog) first;
                    // Changelog card whose click handler binds callback to this changelog through
                    // BoundCallback with code 7.
                    Function1 callback = (Function1) second;
                    h0.p_2 composer = (h0.p_2) composerArg;
                    int changedFlags = (Integer) changed;
                    if ((changedFlags & 0x11) == 16 && composer.z()) {
                        composer.N();
                    } else {
                        // The callback and the changelog are both checked with | so each check
                        // runs on every pass. A change in either, or an empty slot, rebuilds the
                        // bound handler before changelogCard uses it.
                        boolean keysChanged = composer.f(callback) | composer.h(moduleChangelog);
                        Object onClick = composer.I();
                        if (keysChanged || onClick == empty) {
                            onClick = new BoundCallback(callback, 7, moduleChangelog);
                            composer.b0(onClick);
                        }
                        LauncherScreens.changelogCard(moduleChangelog, (Function0) onClick, composer, 8);
                    }
                    return unit;
                }
            case 9:
                {
                    h0.z0_2 expandedState = (h0.z0_2) first;
                    // Diagnostics report section: first is the expanded state holder and second
                    // the report text, passed with fixed title strings to diagnosticsReport.
                    String report = (String) second;
                    h0.p_2 composer = (h0.p_2) composerArg;
                    int changedFlags = (Integer) changed;
                    if ((changedFlags & 0x11) == 16 && composer.z()) {
                        composer.N();
                    } else {
                        // Unboxing expects the holder to contain a Boolean; a null value would
                        // throw NullPointerException here.
                        boolean booleanValue = (Boolean) expandedState.getValue();
                        boolean stateChanged = composer.f(expandedState);
                        Object onToggle = composer.I();
                        // The toggle depends only on the holder object, so it is rebuilt only when
                        // expandedState itself changes or the slot is still empty. Changes to the
                        // holder's value reuse the stored StatusListener.
                        if (stateChanged || onToggle == empty) {
                            onToggle = new StatusListener(expandedState, 4);
                            composer.b0(onToggle);
                        }
                        LauncherScreens.diagnosticsReport(booleanValue, (Function0) onToggle, "Live launcher update report", report,
                                "Sample Studio launcher update diagnostics", 0L, composer, 24960, 32);
                    }
                    return unit;
                }
            case 10:
                {
                    Language language = (Language) first;
                    // Settings row for language: first is the Language and second the handler that
                    // opens the row, with the caution color as accent.
                    Function0 onOpen = (Function0) second;
                    h0.p_2 composer = (h0.p_2) composerArg;
                    int changedFlags = (Integer) changed;
                    if ((changedFlags & 0x11) == 16 && composer.z()) {
                        composer.N();
                    } else {
                        // distinct drops the tag when it equals the display name, so the summary
                        // never repeats itself. Example: "English" and "en" give "English · en",
                        // while a display name and tag that are both "en" give just "en". A limit
                        // of -1 means the join is never cut short.
                        String summary = CollectionsKt.joinToString(CollectionsKt.distinct(CollectionsKt.listOf(new String[]{language.displayName(), language.tag})), " \u00b7 ", "", "",
                                -1, "...", null);
                        long accentColor = LauncherScreens.cautionColor;
                        SettingsSection settingsSection = SettingsSection.Language;
                        LauncherScreens.settingsEntry(settingsSection, "DISPLAY & LANGUAGE", "Language", summary, accentColor, null, onOpen, composer, 25014, 32);
                    }
                    return unit;
                }
            case 11:
                {
                    ThemeChoice themeChoice = (ThemeChoice) first;
                    // Settings row for theme: the summary joins title and subtitle with a middle
                    // dot.
                    Function0 onOpen = (Function0) second;
                    h0.p_2 composer = (h0.p_2) composerArg;
                    int changedFlags = (Integer) changed;
                    if ((changedFlags & 0x11) == 16 && composer.z()) {
                        composer.N();
                    } else {
                        String summary = themeChoice.title + " \u00b7 " + themeChoice.subtitle;
                        // The accent is the chosen theme's own positive color, not the active
                        // palette's, so each entry is tinted by the theme it names.
                        long accentColor = themeChoice.palette.positive;
                        SettingsSection settingsSection = SettingsSection.Theme;
                        LauncherScreens.settingsEntry(settingsSection, "LOOK & FEEL", "Theme", summary, accentColor, null, onOpen, composer, 438, 32);
                    }
                    return unit;
                }
            case 12:
                {
                    // Section heading followed by a full-width button given an outline border and
                    // the shared sectionButtonLabel. first is the heading text and second the
                    // click handler.
                    String title = (String) first;
                    Function0 onClick = (Function0) second;
                    h0.p_2 composer = (h0.p_2) composerArg;
                    int changedFlags = (Integer) changed;
                    if ((changedFlags & 0x11) == 16 && composer.z()) {
                        composer.N();
                    } else {
                        LauncherScreens.sectionHeader(title, composer, 0);
                        d0.c2_2.c(onClick, androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), false, null, null,
                                b4.a_2.c(1, LauncherScreens.palette.outline), null, LauncherUtils.sectionButtonLabel, composer, 805306416, 444);
                    }
                    return unit;
                }
            case 13:
                {
                    // Follow card with two full-width buttons: first handles the GitHub button and
                    // second the YouTube button, drawn in that order below the text.
                    Function0 onGithub = (Function0) first;
                    Function0 onYoutube = (Function0) second;
                    h0.p_2 composer = (h0.p_2) composerArg;
                    int changedFlags = (Integer) changed;
                    if ((changedFlags & 0x11) == 16 && composer.z()) {
                        composer.N();
                    } else {
                        t0.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                        float cornerRadius = 28;
                        t0.q_2 background = androidx.compose.foundation.a_2.b(k1.c_2.o(fillMaxWidth, w.e_2.a(cornerRadius)),
                                a1.y_2.b(0.94F, LauncherScreens.palette.card), rectangle);
                        // borderWidth is shared by the card outline and the YouTube button
                        // outline.
                        float borderWidth = 1;
                        n.o_2 border = b4.a_2.c(borderWidth, LauncherScreens.palette.outline);
                        w.d_2 shape = w.e_2.a(cornerRadius);
                        t0.q_2 padded = androidx.compose.foundation.layout.b_2.e(a.a_2.h(background, border.a, border.b, shape), 20);
                        r.u_2 columnPolicy = r.s_2.a(r.j_2.c, t0.b_2.p, composer, 0);
                        int compositeKey = composer.P;
                        p0.d_2 localMap = composer.m();
                        t0.q_2 materialized = t0.a_2.c(composer, padded);
                        s1.l_2 nodeFactory = s1.g_2.b;
                        composer.W();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        h0.d_2.S(composer, columnPolicy, s1.g_2.e);
                        h0.d_2.S(composer, localMap, s1.g_2.d);
                        s1.f_2 setCompositeKey = s1.g_2.f;
                        if (composer.O || !Intrinsics.areEqual(composer.I(), compositeKey)) {
                            a0.q_2.q(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        h0.d_2.S(composer, materialized, s1.g_2.c);
                        long accent = LauncherScreens.palette.accent;
                        h0.n2_2 localTypography = d0.w2_2.a;
                        b2.j0_2 labelStyle = ((d0.v2_2) composer.k(localTypography)).o;
                        // The three texts in this card are fixed literals that are not passed
                        // through any translate function.
                        LauncherText.text("FOLLOW THE JOURNEY", null, accent, 0L, g2.k_2.k, null, 0L, null, 0L, 0, false, 0, 0, null,
                                labelStyle, composer, 196614, 0, 65498);
                        // The same gap of 6 separates the label from the title and the title from
                        // the description.
                        float gap = 6;
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, gap));
                        long titleColor = a1.y_2.c;
                        b2.j0_2 titleStyle = ((d0.v2_2) composer.k(localTypography)).g;
                        LauncherText.text("Stay connected to Sample Studio", null, titleColor, 0L, g2.k_2.j, null, 0L, null, 0L, 0, false, 0,
                                0, null, titleStyle, composer, 196998, 0, 65498);
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, gap));
                        LauncherText.text("Explore the source and releases on GitHub, then follow Sample Studio on YouTube for videos and updates.",
                                null, LauncherScreens.palette.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((d0.v2_2) composer.k(localTypography)).k, composer, 6, 0, 65530);
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 16));
                        r.i0_2 defaultPadding = d0.s_2.a;
                        LauncherPalette palette = LauncherScreens.palette;
                        // The GitHub button is filled with the accent and onAccent pair, the same
                        // colors as the continue button in kind 1.
                        d0.r_2 filledColors = d0.s_2.a(palette.accent, palette.onAccent, 0L, 0L, composer, 12);
                        d0.c2_2.b(onGithub, androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), false, null, filledColors, null, null,
                                null, LauncherUtils.githubLabel, composer, 805306416, 492);
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 10));
                        long alertColor = LauncherScreens.alertColor;
                        // The YouTube button uses alertColor twice: faded to 0.55F for its
                        // outline, and at full strength for its colors from d0.s_2.c.
                        n.o_2 outline = b4.a_2.c(borderWidth, a1.y_2.b(0.55F, alertColor));
                        d0.r_2 outlinedColors = d0.s_2.c(0L, alertColor, composer, 13);
                        d0.c2_2.c(onYoutube, androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), false, null, outlinedColors, outline, null,
                                LauncherUtils.youtubeLabel, composer, 806879280, 428);
                        // Closes the card column; both buttons must stay above this call.
                        composer.q(true);
                    }
                    return unit;
                }
            default:
                {
                    // Detail header for a catalog listing, used for every kind not matched above.
                    // first is the artwork and second the ModuleListing.
                    a1.i_2 artwork = (a1.i_2) first;
                    ModuleListing moduleListing = (ModuleListing) second;
                    h0.p_2 composer = (h0.p_2) composerArg;
                    int changedFlags = (Integer) changed;
                    if ((changedFlags & 0x11) == 16 && composer.z()) {
                        composer.N();
                    } else {
                        String title = moduleListing.catalog.config.title;
                        String statusLabel;
                        // The labels follow the InstallState ordinal, so reordering that enum's
                        // constants changes them. 0 and 3 give NOT COMPATIBLE, 1 and 2 GAME
                        // REQUIRED, 4 READY TO ADD, 5 IN YOUR LIBRARY, 6 UPDATE AVAILABLE and 7
                        // REPAIR NEEDED. Any other ordinal calls a1.n0_2.c() and then returns
                        // null.
                        switch (moduleListing.getAvailability().ordinal()) {
                            case 0:
                            case 3:
                                statusLabel = "NOT COMPATIBLE";
                                break;
                            case 1:
                            case 2:
                                statusLabel = "GAME REQUIRED";
                                break;
                            case 4:
                                statusLabel = "READY TO ADD";
                                break;
                            case 5:
                                statusLabel = "IN YOUR LIBRARY";
                                break;
                            case 6:
                                statusLabel = "UPDATE AVAILABLE";
                                break;
                            case 7:
                                statusLabel = "REPAIR NEEDED";
                                break;
                            default:
                                a1.n0_2.c();
                                return null;
                        }
                        int ordinal = moduleListing.getAvailability().ordinal();
                        // Colors by ordinal: 1 and 2 give cautionColor, 4 and 5 palette.accent, 6
                        // palette.positive, and 0, 3 and 7 alertColor. Example: ordinal 7 fails
                        // the first three tests and lands on alertColor.
                        long statusColor = ordinal != 1 && ordinal != 2
                                ? ordinal != 4 && ordinal != 5 ? ordinal != 6 ? LauncherScreens.alertColor : LauncherScreens.palette.positive : LauncherScreens.palette.accent : LauncherScreens.cautionColor;
                        Pair[] releases = new Pair[2];
                        CatalogModule catalog = moduleListing.catalog;
                        String version = catalog.version;
                        releases[0] = new Pair("ADD-ON RELEASE", version);
                        String gameRelease = LauncherScreens.gameReleaseLabel(catalog.config);
                        releases[1] = new Pair("GAME RELEASE", gameRelease);
                        // Unlike kind 4, pinned is always false here. The last flag is true only
                        // when isVerified() returns exactly Boolean.FALSE (null or TRUE give
                        // false) and the listing is not installed.
                        LauncherScreens.detailHeader(artwork, title, statusLabel, statusColor,
                                "Discover what is included, confirm compatibility, and choose how to add it.",
                                CollectionsKt.listOf(releases), false, Intrinsics.areEqual(moduleListing.isVerified(), Boolean.FALSE) && !moduleListing.isInstalled(), composer, 196992, 128);
                    }
                    return unit;
                }
        }
    }
}
