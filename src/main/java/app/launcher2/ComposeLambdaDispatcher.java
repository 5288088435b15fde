/*
 * Holds one Function3 body per case. Cases 0 to 11 draw composable content from the stored
 * payload, and case 12, case 13 and the default run callbacks on a handler, a mutex or a
 * semaphore. The payload is cast to the type its case expects, so caseIndex and payload must be
 * given in matching pairs or invoke throws ClassCastException. Each drawing case first tests its
 * flags argument: when bit 0x10 is set, bit 0x01 is clear and the composer's z() returns true,
 * only N() is called and nothing is drawn. The second constructor fixes caseIndex at 13.
 */
package app.launcher2;

import app.launcher3.LauncherChangelogEntry;
import app.launcher3.ModuleChangelog;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.util.List;
import java.util.Locale;

/**
 * Composable and callback bodies, picked by {@code caseIndex}.
 */
public final class ComposeLambdaDispatcher implements Function3 {
    /**
     * Selects the branch in invoke. The mutex constructor sets it to 13, and any value outside 0
     * to 13 falls to the semaphore branch.
     */
    public final int caseIndex;
    /**
     * Typed only by the case that reads it, for example a LauncherChangelogEntry for 0 or a
     * DownloadItem for 7; the default branch casts it to r5.g_2.
     */
    public final Object payload;

    public ComposeLambdaDispatcher(int caseIndex, Object payload) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    /**
     * Builds the case 13 callback with the mutex as payload, so invoke acts on that mutex in its
     * case 13 branch.
     */
    public ComposeLambdaDispatcher(r5.c_2 mutex, r5.b_2 owner) {
        this.caseIndex = 13;
        this.payload = mutex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                LauncherChangelogEntry entry = (LauncherChangelogEntry) this.payload;
                s.c_2 scope0 = (s.c_2) obj;
                h0.p_2 composer0 = (h0.p_2) obj2;
                int intValue0 = (Integer) obj3;
                scope0.getClass();
                // Skip test shared by cases 0 to 11. Flags 16 pass the mask check (16 & 0x11 ==
                // 16) and defer to composer0.z(), while flags 17 or 0 fail it and always draw.
                if ((intValue0 & 0x11) == 16 && composer0.z()) {
                    composer0.N();
                    break;
                } else {
                    long labelColor = LauncherComposables.Palette.labelColor;
                    b2.j0_2 labelStyle = ((d0.v2_2) composer0.k(d0.w2_2.a)).o;
                    // The label uses labelColor, weight g2.k_2.k and the .o style read from
                    // composer0.k(d0.w2_2.a); the same lookup supplies the text styles in the
                    // other drawing cases.
                    h4.d_2.a("LATEST RELEASE", null, labelColor, 0L, g2.k_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer0, 196614, 0, 65498);
                    r.c_2.a(composer0, androidx.compose.foundation.layout.c_2.d(t0.n_2.a, 6));
                    // Version "2.4" gives the title "Example Launcher 2.4"; the subtitle comes
                    // from LauncherComposables.releaseSubtitle called on the whole entry.
                    String title0 = "Example Launcher ".concat(entry.version);
                    String subtitle0 = LauncherComposables.releaseSubtitle(entry);
                    String notes = entry.notes;
                    // The fixed maintenance sentence replaces notes whenever StringsKt.isBlank returns
                    // true for them. Otherwise the notes are shown as given.
                    LauncherComposables.ReleaseSummary(title0, subtitle0, StringsKt.isBlank(notes) ? "Maintenance and reliability improvements." : notes, composer0, 3072);
                    break;
                }

            case 1:
                SortOption option = (SortOption) this.payload;
                r.o0_2 rowScope1 = (r.o0_2) obj;
                h0.p_2 composer1 = (h0.p_2) obj2;
                int intValue1 = (Integer) obj3;
                rowScope1.getClass();
                if ((intValue1 & 0x11) == 16 && composer1.z()) {
                    composer1.N();
                    break;
                } else {
                    // The label is "Sort: " plus the option label, so label "Name" shows "Sort:
                    // Name", drawn in the .n style.
                    h4.d_2.a("Sort: ".concat(option.label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((d0.v2_2) composer1.k(d0.w2_2.a)).n, composer1, 0, 0, 65534);
                    break;
                }

            case 2:
                GameDataResetUiState gameDataResetUiState = (GameDataResetUiState) this.payload;
                r.o0_2 rowScope2 = (r.o0_2) obj;
                h0.p_2 composer2 = (h0.p_2) obj2;
                int intValue2 = (Integer) obj3;
                rowScope2.getClass();
                if ((intValue2 & 0x11) == 16 && composer2.z()) {
                    composer2.N();
                    break;
                } else {
                    // The clearing flag switches the text, so the button reads "Clearing data..."
                    // for as long as the flag is set.
                    String label2 = gameDataResetUiState.clearing ? "Clearing data..." : "Clear data";
                    g2.k_2 weight2 = g2.k_2.i;
                    h4.d_2.a(label2, null, 0L, 0L, weight2, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 131038);
                    break;
                }

            case 3:
                UninstallPrompt uninstallPrompt = (UninstallPrompt) this.payload;
                r.o0_2 rowScope3 = (r.o0_2) obj;
                h0.p_2 composer3 = (h0.p_2) obj2;
                int intValue3 = (Integer) obj3;
                rowScope3.getClass();
                if ((intValue3 & 0x11) == 16 && composer3.z()) {
                    composer3.N();
                    break;
                } else {
                    // The uninstall flag picks between the two continue labels, and both use
                    // weight g2.k_2.j.
                    String label3 = uninstallPrompt.uninstall ? "Continue to uninstall" : "Continue to install";
                    g2.k_2 weight3 = g2.k_2.j;
                    h4.d_2.a(label3, null, 0L, 0L, weight3, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 196608, 0, 131038);
                    break;
                }

            case 4:
                CancelReason cancelReason = (CancelReason) this.payload;
                s.c_2 scope4 = (s.c_2) obj;
                h0.p_2 composer4 = (h0.p_2) obj2;
                int intValue4 = (Integer) obj3;
                scope4.getClass();
                if ((intValue4 & 0x11) == 16 && composer4.z()) {
                    composer4.N();
                    break;
                } else {
                    // Four fixed step names are passed in order together with highlightColor, and
                    // cancelReason is given to StepProgress as is.
                    LauncherComposables.StepProgress(cancelReason, CollectionsKt.listOf(new String[]{"Queue", "Download", "Verify", "Activate"}), LauncherComposables.Palette.highlightColor, composer4, 48);
                    break;
                }

            case 5:
                AccountUiState accountUiState = (AccountUiState) this.payload;
                s.c_2 scope5 = (s.c_2) obj;
                h0.p_2 composer5 = (h0.p_2) obj2;
                int intValue5 = (Integer) obj3;
                scope5.getClass();
                if ((intValue5 & 0x11) == 16 && composer5.z()) {
                    composer5.N();
                    break;
                } else {
                    // Only the accountInfo field of the state reaches AccountCodes.
                    LauncherComposables.AccountCodes(accountUiState.accountInfo, composer5, 0);
                    break;
                }

            case 6:
                ModuleChangelog changelog = (ModuleChangelog) this.payload;
                s.c_2 scope6 = (s.c_2) obj;
                h0.p_2 composer6 = (h0.p_2) obj2;
                int intValue6 = (Integer) obj3;
                scope6.getClass();
                if ((intValue6 & 0x11) == 16 && composer6.z()) {
                    composer6.N();
                    break;
                } else {
                    String name;
                    String badge;
                    // A null changelog or a null title both give the badge "ADD". Otherwise the
                    // first two characters are upper-cased in the default locale, so "maps" gives
                    // "MA" and a one-character title gives one letter.
                    if (changelog != null && (name = changelog.title) != null) {
                        String initials = StringsKt.take(name, 2);
                        Locale locale = Locale.getDefault();
                        locale.getClass();
                        badge = initials.toUpperCase(locale);
                        badge.getClass();
                    } else {
                        badge = "ADD";
                    }
                    String title6;
                    // Follows the same null rule as the badge: either null falls back to "Add-on
                    // history".
                    if (changelog == null || (title6 = changelog.title) == null) {
                        title6 = "Add-on history";
                    }
                    // The subtitle is built by t1.v_2.c from the game version and the current
                    // build with a middle dot between them, and the count is the number of
                    // entries. While changelog is null, a loading line and a count of 0 are shown
                    // instead.
                    LauncherComposables.ArchiveHeader(badge, "ADD-ON ARCHIVE", title6,
                            changelog != null ? t1.v_2.c("Game version ", changelog.gameVersion, " \u00b7 ", changelog.currentBuild)
                                    : "Loading verified release history\u2026",
                            changelog != null ? changelog.entries.size() : 0, LauncherComposables.Palette.highlightColor, composer6, 48);
                    break;
                }

            case 7:
                DownloadItem downloadItem = (DownloadItem) this.payload;
                r.o0_2 rowScope7 = (r.o0_2) obj;
                h0.p_2 composer7 = (h0.p_2) obj2;
                int intValue7 = (Integer) obj3;
                rowScope7.getClass();
                if ((intValue7 & 0x11) == 16 && composer7.z()) {
                    composer7.N();
                    break;
                } else {
                    // Ordinals 0 to 4 map to Update, Queued, Updating, Installed and Retry, so
                    // reordering the status enum changes the label shown.
                    int ordinal = downloadItem.status.ordinal();
                    String label7 = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? null : "Retry" : "Installed" : "Updating" : "Queued" : "Update";
                    // Any other ordinal skips the text, calls a1.n0_2.c() and returns null instead
                    // of Unit.INSTANCE. This is the only case whose result can be null.
                    if (label7 == null) {
                        a1.n0_2.c();
                        return null;
                    }
                    h4.d_2.a(label7, null, 0L, 0L, g2.k_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 196608, 0, 131038);
                    break;
                }

            case 8:
                ThemeChoice themeChoice = (ThemeChoice) this.payload;
                s.c_2 scope8 = (s.c_2) obj;
                h0.p_2 composer8 = (h0.p_2) obj2;
                int intValue8 = (Integer) obj3;
                scope8.getClass();
                if ((intValue8 & 0x11) == 16 && composer8.z()) {
                    composer8.N();
                    break;
                } else {
                    LauncherComposables.ThemeChoiceCard(themeChoice, composer8, 0);
                    break;
                }

            case 9:
                SettingsModel settingsModel = (SettingsModel) this.payload;
                r.o0_2 rowScope9 = (r.o0_2) obj;
                h0.p_2 composer9 = (h0.p_2) obj2;
                int intValue9 = (Integer) obj3;
                rowScope9.getClass();
                if ((intValue9 & 0x11) == 16 && composer9.z()) {
                    composer9.N();
                    break;
                } else {
                    // The text is built by a0.q_2.i from "Use ", settingsModel.alternative and "
                    // instead", and drawn with weight g2.k_2.i.
                    h4.d_2.a(a0.q_2.i("Use ", settingsModel.alternative, " instead"), null, 0L, 0L, g2.k_2.i, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 196608, 0, 131038);
                    break;
                }

            case 10:
                Language language = (Language) this.payload;
                s.c_2 scope10 = (s.c_2) obj;
                h0.p_2 composer10 = (h0.p_2) obj2;
                int intValue10 = (Integer) obj3;
                scope10.getClass();
                if ((intValue10 & 0x11) == 16 && composer10.z()) {
                    composer10.N();
                    break;
                } else {
                    // Draws a language card by hand: an outer column, a badge box, then a row that
                    // holds a text column and a status badge. Each of the four nodes is opened
                    // with W(), followed by l(nodeFactory) when composer10.O is true or by e0()
                    // otherwise, and is closed by one q(true) call.
                    t0.n_2 modifier = t0.n_2.a;
                    t0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                    // The same radius 34 is used for the clip and for the border shape, so both
                    // outlines match.
                    float cornerRadius = 34;
                    t0.q_2 clipped = k1.c_2.o(fullWidth, w.e_2.a(cornerRadius));
                    // There are three gradient stops: accent passed through a1.y_2.b with 0.24,
                    // secondaryAccentColor passed through it with 0.13, then surfaceColor
                    // unchanged.
                    a1.y_2[] gradientColors = new a1.y_2[3];
                    long accent = LauncherComposables.accentColor;
                    long accentStop = a1.y_2.b(0.24F, accent);
                    gradientColors[0] = new a1.y_2(accentStop);
                    long secondaryStop = a1.y_2.b(0.13F, LauncherComposables.secondaryAccentColor);
                    gradientColors[1] = new a1.y_2(secondaryStop);
                    long surface = LauncherComposables.Palette.surfaceColor;
                    gradientColors[2] = new a1.y_2(surface);
                    List gradientList = CollectionsKt.listOf(gradientColors);
                    t0.q_2 withBackground = androidx.compose.foundation.a_2.a(clipped, new a1.h0_2(gradientList, 0L, 9187343241974906880L), null, 6);
                    n.o_2 border = b4.a_2.c(1, a1.y_2.b(0.22F, accent));
                    w.d_2 borderShape = w.e_2.a(cornerRadius);
                    // The border from b4.a_2.c(1, ...) supplies both of its parts to a.a_2.h, and
                    // the result is wrapped by layout.b_2.e with 22 to give padded.
                    t0.q_2 padded = androidx.compose.foundation.layout.b_2.e(a.a_2.h(withBackground, border.a, border.b, borderShape), 22);
                    r.d_2 verticalArrangement = r.j_2.c;
                    t0.g_2 startAlignment = t0.b_2.p;
                    r.u_2 columnPolicy = r.s_2.a(verticalArrangement, startAlignment, composer10, 0);
                    // keyHash, locals and materialized are read before the node opens. The setters
                    // then apply the policy, the locals and the modifier in that order, and
                    // keyHash is written only when O is true or composer10.I() differs from it.
                    int keyHash = composer10.P;
                    p0.d_2 locals = composer10.m();
                    t0.q_2 materialized = t0.a_2.c(composer10, padded);
                    s1.h_2.c.getClass();
                    s1.l_2 nodeFactory = s1.g_2.b;
                    composer10.W();
                    if (composer10.O) {
                        composer10.l(nodeFactory);
                    } else {
                        composer10.e0();
                    }
                    s1.f_2 setMeasurePolicy = s1.g_2.e;
                    h0.d_2.S(composer10, columnPolicy, setMeasurePolicy);
                    s1.f_2 setLocals = s1.g_2.d;
                    h0.d_2.S(composer10, locals, setLocals);
                    s1.f_2 setKeyHash = s1.g_2.f;
                    if (composer10.O || !Intrinsics.areEqual(composer10.I(), keyHash)) {
                        a0.q_2.q(keyHash, composer10, keyHash, setKeyHash);
                    }
                    s1.f_2 setModifier = s1.g_2.c;
                    h0.d_2.S(composer10, materialized, setModifier);
                    t0.q_2 badgeModifier = androidx.compose.foundation.a_2.b(k1.c_2.o(androidx.compose.foundation.layout.c_2.h(modifier, 62), w.e_2.a(21)), a1.y_2.b(0.24F, a1.y_2.b), a1.q0_2.a);
                    q1.g0_2 boxPolicy = r.o_2.e(t0.b_2.h, false);
                    int badgeKeyHash = composer10.P;
                    p0.d_2 badgeLocals = composer10.m();
                    t0.q_2 badgeMaterialized = t0.a_2.c(composer10, badgeModifier);
                    composer10.W();
                    if (composer10.O) {
                        composer10.l(nodeFactory);
                    } else {
                        composer10.e0();
                    }
                    h0.d_2.S(composer10, boxPolicy, setMeasurePolicy);
                    h0.d_2.S(composer10, badgeLocals, setLocals);
                    if (composer10.O || !Intrinsics.areEqual(composer10.I(), badgeKeyHash)) {
                        a0.q_2.q(badgeKeyHash, composer10, badgeKeyHash, setKeyHash);
                    }
                    h0.d_2.S(composer10, badgeMaterialized, setModifier);
                    h0.n2_2 typographyLocal = d0.w2_2.a;
                    b2.j0_2 badgeStyle = ((d0.v2_2) composer10.k(typographyLocal)).g;
                    g2.k_2 heavyWeight = g2.k_2.k;
                    h4.d_2.a("Aa", null, accent, 0L, heavyWeight, null, 0L, null, 0L, 0, false, 0, 0, null, badgeStyle, composer10, 196998, 0, 65498);
                    // Closes the badge box. The later q(true) calls close the text column, the row
                    // and the outer column, in that order, so adding a node means adding a
                    // matching close.
                    composer10.q(true);
                    r.c_2.a(composer10, androidx.compose.foundation.layout.c_2.d(modifier, 24));
                    h4.d_2.a("SPEAK YOUR LANGUAGE", null, accent, 0L, heavyWeight, null, 0L, null, 0L, 0, false, 0, 0, null, ((d0.v2_2) composer10.k(typographyLocal)).o, composer10, 196998, 0, 65498);
                    r.c_2.a(composer10, androidx.compose.foundation.layout.c_2.d(modifier, 5));
                    long titleColor = a1.y_2.c;
                    b2.j0_2 titleStyle = ((d0.v2_2) composer10.k(typographyLocal)).d;
                    g2.k_2 boldWeight = g2.k_2.j;
                    h4.d_2.a("Language", null, titleColor, 0L, boldWeight, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer10, 196998, 0, 65498);
                    r.c_2.a(composer10, androidx.compose.foundation.layout.c_2.d(modifier, 7));
                    h4.d_2.a("Choose your preferred language for Example Launcher.", null, LauncherComposables.Palette.mutedTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((d0.v2_2) composer10.k(typographyLocal)).k, composer10, 6, 0, 65530);
                    r.c_2.a(composer10, androidx.compose.foundation.layout.c_2.d(modifier, 20));
                    t0.h_2 centerVertically = t0.b_2.n;
                    // The row centres its children vertically through t0.b_2.n and is built from
                    // the bare modifier, so it adds no padding of its own.
                    r.n0_2 rowPolicy = r.m0_2.a(r.j_2.a, centerVertically, composer10, 48);
                    int rowKeyHash = composer10.P;
                    p0.d_2 rowLocals = composer10.m();
                    t0.q_2 rowMaterialized = t0.a_2.c(composer10, modifier);
                    composer10.W();
                    if (composer10.O) {
                        composer10.l(nodeFactory);
                    } else {
                        composer10.e0();
                    }
                    h0.d_2.S(composer10, rowPolicy, setMeasurePolicy);
                    h0.d_2.S(composer10, rowLocals, setLocals);
                    if (composer10.O || !Intrinsics.areEqual(composer10.I(), rowKeyHash)) {
                        a0.q_2.q(rowKeyHash, composer10, rowKeyHash, setKeyHash);
                    }
                    h0.d_2.S(composer10, rowMaterialized, setModifier);
                    // The text column's modifier comes from r.o0_2.a(), while its arrangement and
                    // alignment repeat those of the outer column.
                    t0.q_2 textModifier = r.o0_2.a();
                    r.u_2 textColumnPolicy = r.s_2.a(verticalArrangement, startAlignment, composer10, 0);
                    int textKeyHash = composer10.P;
                    p0.d_2 textLocals = composer10.m();
                    t0.q_2 textMaterialized = t0.a_2.c(composer10, textModifier);
                    composer10.W();
                    if (composer10.O) {
                        composer10.l(nodeFactory);
                    } else {
                        composer10.e0();
                    }
                    h0.d_2.S(composer10, textColumnPolicy, setMeasurePolicy);
                    h0.d_2.S(composer10, textLocals, setLocals);
                    if (composer10.O || !Intrinsics.areEqual(composer10.I(), textKeyHash)) {
                        a0.q_2.q(textKeyHash, composer10, textKeyHash, setKeyHash);
                    }
                    h0.d_2.S(composer10, textMaterialized, setModifier);
                    // Only these two texts depend on the payload. The title is drawn bold in
                    // titleColor and the subtitle in accent.
                    h4.d_2.a(language.title, null, titleColor, 0L, boldWeight, null, 0L, null, 0L, 0, false, 0, 0, null, ((d0.v2_2) composer10.k(typographyLocal)).f, composer10, 196992, 0, 65498);
                    r.c_2.a(composer10, androidx.compose.foundation.layout.c_2.d(modifier, 3));
                    h4.d_2.a(language.subtitle, null, accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((d0.v2_2) composer10.k(typographyLocal)).l, composer10, 384, 0, 65530);
                    composer10.q(true);
                    // The badge text is fixed, so every card drawn by this case shows SELECTED
                    // whatever the language.
                    LauncherComposables.StatusBadge("SELECTED", composer10, 6);
                    composer10.q(true);
                    composer10.q(true);
                    break;
                }

            case 11:
                ApkEntry apkEntry = (ApkEntry) this.payload;
                s.c_2 scope11 = (s.c_2) obj;
                h0.p_2 composer11 = (h0.p_2) obj2;
                int intValue11 = (Integer) obj3;
                scope11.getClass();
                if ((intValue11 & 0x11) == 16 && composer11.z()) {
                    composer11.N();
                    break;
                } else {
                    // Only apkEntry.status is read, and the false argument is the same for every
                    // entry.
                    LauncherComposables.ApkEntryStatus(apkEntry.status, false, composer11, 0, 2);
                    break;
                }

            case 12:
                // Callback branch: the throwable in obj is passed to handler.h.
                h4.e_2 handler = (h4.e_2) this.payload;
                Throwable th12 = (Throwable) obj;
                q4.h_2 context12 = (q4.h_2) obj3;
                handler.h(th12);
                break;
            case 13:
                r5.c_2 mutex = (r5.c_2) this.payload;
                Throwable th = (Throwable) obj;
                Unit unit = (Unit) obj2;
                q4.h_2 context13 = (q4.h_2) obj3;
                // The three arguments are cast, so other types fail with ClassCastException. Only
                // the mutex is acted on: r5.c_2.g.set(mutex, null) runs first, then mutex.d(null).
                r5.c_2.g.set(mutex, null);
                mutex.d(null);
                break;
            // Reached by 14 and by any other unlisted index, negatives included. The payload must
            // then be an r5.g_2, on which b() is called once.
            default:
                r5.g_2 semaphore = (r5.g_2) this.payload;
                Throwable th2 = (Throwable) obj;
                Unit unit2 = (Unit) obj2;
                q4.h_2 contextDefault = (q4.h_2) obj3;
                semaphore.b();
                break;
        }
        // Every path except an unlabelled status in case 7 returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
