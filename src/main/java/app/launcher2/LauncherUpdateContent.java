/*
 * Draws one of three update views, picked by the variant field, each time it is invoked with a
 * scope, a composer and a change mask. Variant 0 builds a card row with an arrow box, a title and
 * version column, and a bordered button. Variant 1 builds a header with a back link, a title and a
 * version sentence. Any other variant builds a column of changelog entries, then optional size,
 * progress, status and detail rows, then a full-width button and a note. Every branch only reads
 * the shared LauncherUpdateState and hands onAction to its one clickable element.
 */
package app.launcher2;

import app.launcher.RootBundleInstallKt;
import app.launcher3.LauncherChangelogEntry;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;

/**
 * Implements Function3 so an instance can be passed where a three-argument content function is
 * expected; the constructor used fixes which branch invoke runs.
 */
public final class LauncherUpdateContent implements Function3 {
    /**
     * 0 selects the banner card, 1 the header, and any other value the changelog body; the
     * two-argument constructor always stores 0.
     */
    public final int variant;
    public final LauncherUpdateState update;
    public final Function0 onAction;

    /**
     * Lets the caller pick the layout; variant is not range-checked, so a value such as 2 or -1
     * takes the default branch.
     */
    public LauncherUpdateContent(LauncherUpdateState update, Function0 onAction, int variant) {
        this.variant = variant;
        this.update = update;
        this.onAction = onAction;
    }

    /**
     * Shorthand for the banner card, with variant fixed at 0.
     */
    public LauncherUpdateContent(Function0 onAction, LauncherUpdateState update) {
        this.variant = 0;
        this.onAction = onAction;
        this.update = update;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        // Only variant 1 uses this fallback; variant 0 writes the same word inline, and the
        // default branch uses "New version" instead.
        String fallbackVersion = "new";
        // Shared by the icon box, the default card background and the divider bar, all of which
        // pass it as their shape argument.
        a1.s_2 rectangleShape = a1.q0_2.a;
        Unit unit = Unit.INSTANCE;
        LauncherUpdateState update = this.update;
        t0.n_2 base = t0.n_2.a;
        switch (variant) {
            case 0:
                {
                    h0.p_2 composer = (h0.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    // With changed = 16, 16 & 0x11 = 16, so composer.N() runs alone if
                    // composer.z() also holds; with changed = 17 the masked value is 17 and the
                    // whole card is emitted.
                    if ((changed & 0x11) == 16 && composer.z()) {
                        composer.N();
                    } else {
                        // Banner card: gradient background with an accent border
                        t0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
                        // Also used for the border shape below, so the clip and the border share
                        // one radius; changing only one lets them diverge.
                        float cornerRadius = 26;
                        t0.q_2 clipped = k1.c_2.o(fullWidth, w.e_2.a(cornerRadius));
                        a1.y_2[] gradientColors = new a1.y_2[2];
                        // First stop is derived from the accent with 0.18 and the second is
                        // surfaceRaised; listOf keeps that order, start then end.
                        long accentTint = a1.y_2.b(0.18F, LauncherUi.palette.accent);
                        gradientColors[0] = new a1.y_2(accentTint);
                        long surface = LauncherUi.palette.surfaceRaised;
                        gradientColors[1] = new a1.y_2(surface);
                        List colorList = CollectionsKt.listOf(gradientColors);
                        // Both points have y = 0 and differ only in x, with the end x unbounded,
                        // so the stops run along x from the left edge.
                        long gradientStart = d4.b_2.f(0.0F, 0.0F);
                        long gradientEnd = d4.b_2.f(Float.POSITIVE_INFINITY, 0.0F);
                        t0.q_2 withBackground = androidx.compose.foundation.a_2.a(clipped,
                                new a1.h0_2(colorList, gradientStart, gradientEnd), null, 6);
                        // Reused for the button border, which pairs it with 0.7 instead of the 0.3
                        // used here.
                        float borderWidth = 1;
                        n.o_2 border = b4.a_2.c(borderWidth, a1.y_2.b(0.3F, LauncherUi.palette.accent));
                        w.d_2 shape = w.e_2.a(cornerRadius);
                        // The border and shape are applied after the background, and the padding
                        // of 18 is applied last, around both.
                        t0.q_2 cardModifier = androidx.compose.foundation.layout.b_2.e(a.a_2.h(withBackground, border.a,
                                border.b, shape), 18);
                        t0.h_2 verticalCenter = t0.b_2.n;
                        // Each node in this file follows the same order: read composer.P and
                        // composer.m(), build the modifier, call W(), create or reuse the node,
                        // then set measure policy, locals, key hash and modifier.
                        r.n0_2 rowPolicy = r.m0_2.a(r.j_2.a, verticalCenter, composer, 48);
                        int rowKeyHash = composer.P;
                        p0.d_2 rowLocals = composer.m();
                        t0.q_2 rowModifier = t0.a_2.c(composer, cardModifier);
                        s1.l_2 nodeFactory = s1.g_2.b;
                        composer.W();
                        // When composer.O is set the node comes from nodeFactory, otherwise e0()
                        // is called; both paths continue into the same setters.
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        s1.f_2 setMeasurePolicy = s1.g_2.e;
                        h0.d_2.S(composer, rowPolicy, setMeasurePolicy);
                        s1.f_2 setLocals = s1.g_2.d;
                        h0.d_2.S(composer, rowLocals, setLocals);
                        s1.f_2 setKeyHash = s1.g_2.f;
                        // The key hash is written only when composer.O is set or the value from
                        // composer.I() differs from rowKeyHash; an equal stored value is left
                        // untouched.
                        if (composer.O || !Intrinsics.areEqual(composer.I(), rowKeyHash)) {
                            a0.q_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        s1.f_2 setModifier = s1.g_2.c;
                        h0.d_2.S(composer, rowModifier, setModifier);
                        // Arrow icon box
                        t0.q_2 iconModifier = androidx.compose.foundation.a_2.b(k1.c_2.o(
                                androidx.compose.foundation.layout.c_2.h(base, 46), w.e_2.a(16)),
                                a1.y_2.b(0.16F, LauncherUi.palette.accent), rectangleShape);
                        // Holds the single arrow glyph; each W() in this branch is matched by a
                        // later q(true) in nested order: box, then column, then row.
                        q1.g0_2 boxPolicy = r.o_2.e(t0.b_2.h, false);
                        int boxKeyHash = composer.P;
                        p0.d_2 boxLocals = composer.m();
                        t0.q_2 boxModifier = t0.a_2.c(composer, iconModifier);
                        composer.W();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        h0.d_2.S(composer, boxPolicy, setMeasurePolicy);
                        h0.d_2.S(composer, boxLocals, setLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.I(), boxKeyHash)) {
                            a0.q_2.q(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        h0.d_2.S(composer, boxModifier, setModifier);
                        long arrowColor = LauncherUi.palette.accent;
                        h0.n2_2 typographyLocal = d0.w2_2.a;
                        // Text style is read from the typography local at call time, so the arrow
                        // follows the current theme rather than a fixed size.
                        b2.j0_2 arrowStyle = ((d0.v2_2) composer.k(typographyLocal)).g;
                        RootBundleInstallKt.RenderStatusRow("\u2191", null, arrowColor, 0L, g2.k_2.k, null, 0L, null, 0L,
                                0, false, 0, 0, null, arrowStyle, composer, 196614, 0, 65498);
                        // Ends the box node before the spacer, so the spacer and column become the
                        // row's next children instead of the box's.
                        composer.q(true);
                        // Horizontal gap of 14 between the arrow box and the text column.
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.l(base, 14));
                        // Title and version column
                        t0.q_2 weighted = r.o0_2.a();
                        r.u_2 columnPolicy = r.s_2.a(r.j_2.c, t0.b_2.p, composer, 0);
                        int columnKeyHash = composer.P;
                        p0.d_2 columnLocals = composer.m();
                        t0.q_2 columnModifier = t0.a_2.c(composer, weighted);
                        composer.W();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        h0.d_2.S(composer, columnPolicy, setMeasurePolicy);
                        h0.d_2.S(composer, columnLocals, setLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.I(), columnKeyHash)) {
                            a0.q_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        h0.d_2.S(composer, columnModifier, setModifier);
                        // Title line with a fixed color and weight; it takes no style argument
                        // here, unlike the version line below.
                        RootBundleInstallKt.RenderStatusRow("Launcher update available", null, a1.y_2.c, 0L, g2.k_2.i,
                                null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034);
                        String version = update.version;
                        // A null version shows as "Version new"; for example "2.4" gives "Version
                        // 2.4".
                        RootBundleInstallKt.RenderStatusRow("Version ".concat(version == null ? "new" : version), null,
                                LauncherUi.palette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((d0.v2_2) composer.k(typographyLocal)).l, composer, 0, 0, 65530);
                        // Ends the column, so the button below sits in the row beside the text
                        // rather than under it.
                        composer.q(true);
                        n.o_2 buttonBorder = b4.a_2.c(borderWidth, a1.y_2.b(0.7F, LauncherUi.palette.accent));
                        p0.a_2 buttonContent = LauncherComposables.viewUpdateLabel;
                        // The button receives onAction directly with the shared label from
                        // LauncherComposables; its border uses the same width as the card with 0.7
                        // instead of 0.3.
                        d0.c2_2.c(onAction, null, false, null, null, buttonBorder, null, buttonContent, composer,
                                805306368, 446);
                        // Ends the row node opened at the top of this branch, balancing the third
                        // W() call.
                        composer.q(true);
                    }
                    return unit;
                }
            case 1:
                {
                    h0.p_2 composer = (h0.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    // Same skip check as the card branch; no node is started here, so this branch
                    // has no q(true) to balance.
                    if ((changed & 0x11) == 16 && composer.z()) {
                        composer.N();
                    } else {
                        boolean downloading = update.downloading;
                        boolean installing = update.installing;
                        // The back link is accent while idle and muted while busy; for example
                        // downloading = true and installing = false gives muted.
                        long backColor = !downloading && !installing ? LauncherUi.palette.accent
                                : LauncherUi.palette.muted;
                        g2.k_2 backWeight = g2.k_2.i;
                        // Back link, clickable only while no download or install is running
                        RootBundleInstallKt.RenderStatusRow("\u2039  Launcher",
                                androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.e(k1.c_2.o(base,
                                w.e_2.a(14)), !update.downloading && !installing, null, onAction, 6), 4, 8), backColor,
                                0L, backWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0,
                                131032);
                        // Vertical gap of 10 separates the back link from the title.
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(base, 10));
                        long titleColor = a1.y_2.c;
                        // Title style comes from the typography local, while its weight comes from
                        // g2.k_2.j.
                        b2.j0_2 titleStyle = ((d0.v2_2) composer.k(d0.w2_2.a)).d;
                        RootBundleInstallKt.RenderStatusRow("Launcher update", null, titleColor, 0L, g2.k_2.j, null, 0L,
                                null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196998, 0, 65498);
                        String version = update.version;
                        // A null version puts the fallback word in the middle of the sentence;
                        // otherwise the version string sits between "Version " and the fixed
                        // ending.
                        RootBundleInstallKt.RenderStatusRow(a0.q_2.i("Version ", version != null ? version
                                : fallbackVersion, " is available for Northwind Games."), null, LauncherUi.palette.muted,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    }
                    return unit;
                }
            default:
                {
                    h0.p_2 composer = (h0.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    // Same skip check as the other branches; when it applies, no column is started
                    // and no group is opened.
                    if ((changed & 0x11) == 16 && composer.z()) {
                        composer.N();
                    } else {
                        // Full-width card clipped with radius 24 and filled with surfaceRaised at
                        // 0.9.
                        t0.q_2 cardBackground = androidx.compose.foundation.a_2.b(k1.c_2.o(
                                androidx.compose.foundation.layout.c_2.c(base, 1.0F), w.e_2.a(24)),
                                a1.y_2.b(0.9F, LauncherUi.palette.surfaceRaised), rectangleShape);
                        // Used as the card padding, before the size row and before the button, so
                        // those gaps match the inset.
                        float sectionGap = 18;
                        t0.q_2 cardModifier = androidx.compose.foundation.layout.b_2.e(cardBackground, sectionGap);
                        // The single column node of this branch; its W() is balanced by the
                        // q(true) at the very end.
                        r.u_2 columnPolicy = r.s_2.a(r.j_2.c, t0.b_2.p, composer, 0);
                        int columnKeyHash = composer.P;
                        p0.d_2 columnLocals = composer.m();
                        t0.q_2 columnModifier = t0.a_2.c(composer, cardModifier);
                        s1.l_2 nodeFactory = s1.g_2.b;
                        composer.W();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        h0.d_2.S(composer, columnPolicy, s1.g_2.e);
                        h0.d_2.S(composer, columnLocals, s1.g_2.d);
                        s1.f_2 setKeyHash = s1.g_2.f;
                        if (composer.O || !Intrinsics.areEqual(composer.I(), columnKeyHash)) {
                            a0.q_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        h0.d_2.S(composer, columnModifier, s1.g_2.c);
                        long labelColor = LauncherUi.palette.sectionLabel;
                        b2.j0_2 labelStyle = ((d0.v2_2) composer.k(d0.w2_2.a)).o;
                        RootBundleInstallKt.RenderStatusRow("CHANGES SINCE YOUR VERSION", null, labelColor, 0L,
                                g2.k_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 196614, 0,
                                65498);
                        // Used after the section label and again between the button and the
                        // closing note.
                        float smallGap = 8;
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(base, smallGap));
                        List releaseNotes = update.releaseNotes;
                        boolean installing = update.installing;
                        boolean downloading = update.downloading;
                        long downloadSize = update.downloadSize;
                        String version;
                        String notes;
                        // Without release notes, show a single entry built from the update itself
                        List entries = releaseNotes.isEmpty()
                                ? CollectionsKt.listOf(new LauncherChangelogEntry(update.build, 0L,
                                (version = update.version) == null ? "New version" : version,
                                (notes = update.notes) == null ? "" : notes)) : releaseNotes;
                        // Every S(key) call in this branch is followed by exactly one q(false) on
                        // each path, so the group count stays balanced whichever rows appear.
                        composer.S(1585512627);
                        Iterator iterator = entries.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index starts at 0 and rises by one per entry; it turns negative only
                            // after passing Integer.MAX_VALUE, and throwIndexOverflow then throws
                            // instead of continuing with a wrong index.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            LauncherChangelogEntry entry = (LauncherChangelogEntry) next;
                            // Dividers go only between entries, so n entries give n - 1 dividers;
                            // for example three entries give two blocks of gap 12, a full-width
                            // bar of height 1 in the hairline color, and gap 12.
                            if (index > 0) {
                                // Each branch opens its own keyed group, and the single q(false)
                                // after the if ends whichever one was opened.
                                composer.S(1561854933);
                                float dividerGap = 12;
                                r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(base, dividerGap));
                                r.o_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(
                                        androidx.compose.foundation.layout.c_2.c(base, 1.0F), 1),
                                        LauncherUi.palette.hairline, rectangleShape), composer, 0);
                                r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(base, dividerGap));
                            } else {
                                composer.S(1401921841);
                            }
                            composer.q(false);
                            // For example version "2.4" and build 310 give "2.4 · Build 310".
                            RootBundleInstallKt.RenderStatusRow(entry.version + " \u00b7 Build " + entry.build, null,
                                    a1.y_2.c, 0L, g2.k_2.i, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                                    196992, 0, 131034);
                            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(base, 4));
                            // The second argument is a fixed sentence passed along with the
                            // entry's notes, which may be empty for the fallback entry.
                            LauncherUi.showReleaseNotes(entry.notes,
                                    "Includes launcher improvements and reliability fixes.", composer, 48);
                            index = nextIndex;
                        }
                        // Ends the group opened before the loop, after all entries and dividers.
                        composer.q(false);
                        // A size of zero or less shows no row; otherwise a gap of sectionGap comes
                        // before a row formatted by formatSize.
                        if (downloadSize > 0L) {
                            composer.S(1906941832);
                            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(base, sectionGap));
                            LauncherUi.showInfoRow("Download size", LauncherUi.formatSize(downloadSize), composer, 6);
                        } else {
                            composer.S(1746371690);
                        }
                        composer.q(false);
                        // Progress shows if any of downloading, installing or progressVisible is
                        // set, or downloadedBytes > 0; for example all flags false with 512 bytes
                        // downloaded still shows it.
                        if (!downloading && !installing && !update.progressVisible && update.downloadedBytes <= 0L) {
                            composer.S(1746371690);
                            composer.q(false);
                        } else {
                            composer.S(1907220367);
                            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(base, 10));
                            // Bytes done, total size and the downloading flag are passed as they
                            // are, so a zero total is passed without any check.
                            LauncherUi.showDownloadProgress(update.downloadedBytes, update.downloadSize,
                                    update.downloading, LauncherUi.palette.accent, composer, 0);
                            composer.q(false);
                        }
                        String statusMessage = update.statusMessage;
                        // Only null hides the status; an empty string still gets the gap and a
                        // row, drawn in alertColor when statusIsError is set.
                        if (statusMessage == null) {
                            composer.S(1907593420);
                        } else {
                            composer.S(1907593421);
                            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(base, 16));
                            RootBundleInstallKt.RenderStatusRow(statusMessage, null,
                                    update.statusIsError ? LauncherUi.alertColor : a1.y_2.c, 0L, g2.k_2.i, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
                        }
                        composer.q(false);
                        String detailMessage = update.detailMessage;
                        // Same rule as the status row: only null hides the detail, which is drawn
                        // muted in the typography's l style.
                        if (detailMessage == null) {
                            composer.S(1907811784);
                        } else {
                            composer.S(1907811785);
                            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(base, 4));
                            RootBundleInstallKt.RenderStatusRow(detailMessage, null, LauncherUi.palette.muted, 0L, null,
                                    null, 0L, null, 0L, 0, false, 0, 0, null,
                                    ((d0.v2_2) composer.k(d0.w2_2.a)).l, composer, 0, 0, 65530);
                        }
                        composer.q(false);
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(base, sectionGap));
                        // Same idle rule as the header's back link: the button is enabled only
                        // when neither downloading nor installing is set.
                        boolean enabled = !downloading && !installing;
                        t0.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
                        r.i0_2 buttonPadding = androidx.compose.foundation.layout.b_2.a(0.0F, 14, 1);
                        r.i0_2 defaultPadding = d0.s_2.a;
                        LauncherPalette palette = LauncherUi.palette;
                        // Button colors are built from the accent and onAccent palette entries.
                        d0.r_2 buttonColors = d0.s_2.a(palette.accent, palette.onAccent, 0L, 0L, composer, 12);
                        // The label comes from UpdateSection with the same update and variant 7.
                        p0.a_2 buttonContent = p0.f_2.b(407547432, new UpdateSection(update, 7), composer);
                        d0.c2_2.b(onAction, buttonModifier, enabled, null, buttonColors, null, null, buttonPadding,
                                buttonContent, composer, 817889328, 360);
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(base, smallGap));
                        RootBundleInstallKt.RenderStatusRow("Android will ask you to confirm replacing this launcher. Your games, add-ons, and one-day access stay on this device.",
                                null, LauncherUi.palette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((d0.v2_2) composer.k(d0.w2_2.a)).l, composer, 6, 0, 65530);
                        // Ends the card column opened at the top of this branch.
                        composer.q(true);
                    }
                    return unit;
                }
        }
    }
}
