/*
 * Supplies six composable bodies for the install screen from one Function3, chosen by caseIndex
 * and all reading the same InstallUiState. Case 0 builds a header row with the icon, a caption,
 * the title and an optional version line. Cases 1 and 2 hand the state to InstallProgressContent
 * and InstallActionContent. Case 3 builds a status card whose colours follow the outcome flags,
 * and case 4 and the default case give the cancel and retry labels. Cases 0 to 3 cast the first
 * argument to s.c_2 and the last two to r.o0_2, so each caseIndex must be paired with the matching
 * scope type or the cast throws.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InstallScreenContent implements Function3 {
    /**
     * Fixed per instance; 0 to 4 select their own case and every other value, negatives included,
     * falls to default.
     */
    public final int caseIndex;
    public final InstallUiState state;

    /**
     * Takes the state before caseIndex, the reverse of the field order.
     */
    public InstallScreenContent(InstallUiState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                s.c_2 scope = (s.c_2) obj;
                h0.p_2 composer = (h0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                scope.getClass();
                // The body runs unless the flags masked with 17 equal exactly 16 and composer.z()
                // is true, in which case only composer.N() is called. For flags 16 the outcome
                // depends on z(); for 17 or 0 the body always runs.
                if ((intValue & 17) != 16 || !composer.z()) {
                    r.n0_2 rowPolicy = r.m0_2.a(r.j_2.a, t0.b_2.n, composer, 48);
                    int keyHash = composer.P;
                    p0.d_2 localMap = composer.m();
                    t0.n_2 modifier = t0.n_2.a;
                    t0.q_2 rowModifier = t0.a_2.c(composer, modifier);
                    s1.h_2.c.getClass();
                    s1.l_2 nodeFactory = s1.g_2.b;
                    // Each node follows the same order: W, then l with nodeFactory when composer.O
                    // is set or e0 otherwise, then the policy, local map, key hash and modifier
                    // are written through the s1.g_2 setters.
                    composer.W();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    h0.d_2.S(composer, rowPolicy, s1.g_2.e);
                    h0.d_2.S(composer, localMap, s1.g_2.d);
                    s1.f_2 keyHashSetter = s1.g_2.f;
                    // The key hash is written only when composer.O is true or the value from
                    // composer.I() differs, so an unchanged hash is not rewritten.
                    if (composer.O || !Intrinsics.areEqual(composer.I(), keyHash)) {
                        a0.q_2.q(keyHash, composer, keyHash, keyHashSetter);
                    }
                    h0.d_2.S(composer, rowModifier, s1.g_2.c);
                    InstallUiState installState = this.state;
                    InstallScreens.InstallHeaderIcon(installState, composer, 0);
                    r.c_2.a(composer, androidx.compose.foundation.layout.c_2.l(modifier, 16));
                    t0.q_2 weightModifier = r.o0_2.a();
                    // A second node holds the text column and uses the modifier from r.o0_2.a()
                    // instead of the plain one.
                    r.u_2 columnPolicy = r.s_2.a(r.j_2.c, t0.b_2.p, composer, 0);
                    int keyHash2 = composer.P;
                    p0.d_2 localMap2 = composer.m();
                    t0.q_2 columnModifier = t0.a_2.c(composer, weightModifier);
                    composer.W();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    h0.d_2.S(composer, columnPolicy, s1.g_2.e);
                    h0.d_2.S(composer, localMap2, s1.g_2.d);
                    if (composer.O || !Intrinsics.areEqual(composer.I(), keyHash2)) {
                        a0.q_2.q(keyHash2, composer, keyHash2, keyHashSetter);
                    }
                    h0.d_2.S(composer, columnModifier, s1.g_2.c);
                    long captionColor = InstallScreens.palette.caption;
                    h0.n2_2 typography = d0.w2_2.a;
                    g2.k_2 fontWeight = g2.k_2.j;
                    // The caption uses the palette caption colour and the same weight g2.k_2.j as
                    // the title.
                    h4.d_2.a("SECURE GAME COMPANION", null, captionColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, ((d0.v2_2) composer.k(typography)).o, composer, 196614, 0, 65498);
                    r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 4));
                    String gameTitle = installState.gameTitle;
                    String versionName = installState.versionName;
                    // A title for which StringsKt.isBlank holds is replaced by the fixed installer label.
                    h4.d_2.a(StringsKt.isBlank(gameTitle) ? "Game installer" : gameTitle, null, a1.y_2.c, 0L, fontWeight, null, 0L, null, 0L, 2, false, 2, 0, null, ((d0.v2_2) composer.k(typography)).f, composer, 196992, 3120, 55258);
                    // The version line appears only for a non-blank versionName and joins it with
                    // versionDetail; a blank name drops the whole line even when versionDetail is
                    // set.
                    if (!StringsKt.isBlank(versionName)) {
                        // Both branches call S with their own key, and the single q(false) below
                        // follows either branch.
                        composer.S(1069803989);
                        h4.d_2.a(t1.v_2.c("Version ", versionName, "  ·  ", installState.versionDetail), null, InstallScreens.palette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((d0.v2_2) composer.k(typography)).l, composer, 0, 0, 65530);
                    } else {
                        composer.S(874070175);
                    }
                    composer.q(false);
                    // One q(true) for each W opened above, two here for the row and the column;
                    // adding or removing a node means keeping these counts matched.
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            case 1:
                s.c_2 scope2 = (s.c_2) obj;
                h0.p_2 composer2 = (h0.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                scope2.getClass();
                if ((intValue2 & 17) != 16 || !composer2.z()) {
                    InstallScreens.InstallProgressContent(this.state, composer2, 0);
                } else {
                    composer2.N();
                }
                return Unit.INSTANCE;
            case 2:
                s.c_2 scope3 = (s.c_2) obj;
                h0.p_2 composer3 = (h0.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                scope3.getClass();
                if ((intValue3 & 17) != 16 || !composer3.z()) {
                    InstallScreens.InstallActionContent(this.state, composer3, 0);
                } else {
                    composer3.N();
                }
                return Unit.INSTANCE;
            case 3:
                s.c_2 scope4 = (s.c_2) obj;
                h0.p_2 composer4 = (h0.p_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                long completeColor = InstallScreens.completeColor;
                scope4.getClass();
                if ((intValue4 & 17) != 16 || !composer4.z()) {
                    InstallUiState installState2 = this.state;
                    InstallPhase installPhase = installState2.phase;
                    long accentColor;
                    // Colour precedence is succeeded, failed, working, then caption: with
                    // succeeded and failed both true the card uses completeColor.
                    if (installState2.succeeded) {
                        accentColor = completeColor;
                    } else if (installState2.failed) {
                        accentColor = InstallScreens.errorColor;
                    } else if (installState2.working) {
                        accentColor = InstallScreens.palette.accent;
                    } else {
                        accentColor = InstallScreens.palette.caption;
                    }
                    t0.n_2 modifier2 = t0.n_2.a;
                    t0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier2, 1.0f);
                    float cornerRadius = 20;
                    // Rounded card tinted with the status colour
                    t0.q_2 cardModifier = androidx.compose.foundation.layout.b_2.e(a.a_2.g(androidx.compose.foundation.a_2.b(k1.c_2.o(fillWidth, w.e_2.a(cornerRadius)), a1.y_2.b(0.09f, accentColor), a1.q0_2.a), 1, a1.y_2.b(0.22f, accentColor), w.e_2.a(cornerRadius)), 16);
                    r.u_2 columnPolicy2 = r.s_2.a(r.j_2.c, t0.b_2.p, composer4, 0);
                    int keyHash3 = composer4.P;
                    p0.d_2 localMap3 = composer4.m();
                    t0.q_2 columnModifier2 = t0.a_2.c(composer4, cardModifier);
                    s1.h_2.c.getClass();
                    s1.l_2 nodeFactory2 = s1.g_2.b;
                    composer4.W();
                    if (composer4.O) {
                        composer4.l(nodeFactory2);
                    } else {
                        composer4.e0();
                    }
                    h0.d_2.S(composer4, columnPolicy2, s1.g_2.e);
                    h0.d_2.S(composer4, localMap3, s1.g_2.d);
                    s1.f_2 keyHashSetter2 = s1.g_2.f;
                    if (composer4.O || !Intrinsics.areEqual(composer4.I(), keyHash3)) {
                        a0.q_2.q(keyHash3, composer4, keyHash3, keyHashSetter2);
                    }
                    h0.d_2.S(composer4, columnModifier2, s1.g_2.c);
                    String str = installState2.statusTitle;
                    // Only null falls back to installPhaseLabel(phase); an empty or blank
                    // statusTitle is shown as is, unlike the isBlank check used for the header
                    // title.
                    if (str == null) {
                        str = InstallScreens.installPhaseLabel(installPhase);
                    }
                    long titleColor = a1.y_2.c;
                    // Title text uses a1.y_2.c unless succeeded, when it takes completeColor like
                    // the card; a failed state keeps the default.
                    if (installState2.succeeded) {
                        titleColor = completeColor;
                    }
                    h0.n2_2 typography2 = d0.w2_2.a;
                    h4.d_2.a(str, null, titleColor, 0L, g2.k_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, ((d0.v2_2) composer4.k(typography2)).h, composer4, 196608, 0, 65498);
                    String str2 = installState2.statusDetail;
                    // The detail block appears only for a non-null statusDetail, with a spacer
                    // before it; each branch closes its own group with q(false) before the phase
                    // check.
                    if (str2 == null) {
                        composer4.S(183333730);
                        composer4.q(false);
                    } else {
                        composer4.S(183333731);
                        r.c_2.a(composer4, androidx.compose.foundation.layout.c_2.d(modifier2, 5));
                        h4.d_2.a(str2, null, InstallScreens.palette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((d0.v2_2) composer4.k(typography2)).k, composer4, 0, 0, 65530);
                        composer4.q(false);
                    }
                    // The extra note appears only in the WAITING_FOR_ANDROID phase; the q(false)
                    // after the if serves both branches.
                    if (installPhase == InstallPhase.WAITING_FOR_ANDROID) {
                        composer4.S(183619303);
                        r.c_2.a(composer4, androidx.compose.foundation.layout.c_2.d(modifier2, 10));
                        h4.d_2.a("Northwind Labs will verify the installed build when you return.", null, a1.y_2.b(0.9f, InstallScreens.palette.accent), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((d0.v2_2) composer4.k(typography2)).l, composer4, 6, 0, 65530);
                    } else {
                        composer4.S(-14347317);
                    }
                    composer4.q(false);
                    // Closes the single card column opened by W above.
                    composer4.q(true);
                } else {
                    composer4.N();
                }
                return Unit.INSTANCE;
            case 4:
                r.o0_2 rowScope = (r.o0_2) obj;
                h0.p_2 composer5 = (h0.p_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                rowScope.getClass();
                if ((intValue5 & 17) != 16 || !composer5.z()) {
                    // Shows Stopping… while cancelling is true and Cancel otherwise; colour and
                    // style are left at their defaults of 0L and null.
                    h4.d_2.a(this.state.cancelling ? "Stopping…" : "Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.N();
                }
                return Unit.INSTANCE;
            default:
                r.o0_2 rowScope2 = (r.o0_2) obj;
                h0.p_2 composer6 = (h0.p_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                rowScope2.getClass();
                if ((intValue6 & 17) != 16 || !composer6.z()) {
                    // Shows Retry install when canRetryInstall holds and Try again otherwise, with
                    // weight g2.k_2.j, unlike the cancel label.
                    h4.d_2.a(this.state.canRetryInstall ? "Retry install" : "Try again", null, 0L, 0L, g2.k_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 196608, 0, 131038);
                } else {
                    composer6.N();
                }
                return Unit.INSTANCE;
        }
    }
}
