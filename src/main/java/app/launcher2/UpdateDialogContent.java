/*
 * Supplies four bodies for the update dialog from one Function3, selected by caseIndex over a
 * shared SettingsState and using the same skip condition and colours as the install screen. Case 0
 * builds the status card, case 1 passes only the progress value to UpdateProgressContent, case 2
 * gives the cancel button label and the default case the primary button label. Cases 0 and 1
 * expect an s.c_2 first argument and the others an r.o0_2.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateDialogContent implements Function3 {
    /**
     * Values 0 to 2 select their own case; any other value falls to default.
     */
    public final int caseIndex;
    public final SettingsState updateState;

    public UpdateDialogContent(SettingsState settingsState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.updateState = settingsState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                s.c_2 scope = (s.c_2) obj;
                h0.p_2 composer = (h0.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                long completeColor = InstallScreens.completeColor;
                scope.getClass();
                // Same gate as the install screen: flags masked with 17 equal to 16 with
                // composer.z() true calls only composer.N().
                if ((intValue & 17) != 16 || !composer.z()) {
                    SettingsState settingsState = this.updateState;
                    long accentColor;
                    // Precedence is succeeded, failed, working, then caption; a state both failed
                    // and working is drawn in errorColor.
                    if (settingsState.succeeded) {
                        accentColor = completeColor;
                    } else if (settingsState.failed) {
                        accentColor = InstallScreens.errorColor;
                    } else if (settingsState.working) {
                        accentColor = InstallScreens.palette.accent;
                    } else {
                        accentColor = InstallScreens.palette.caption;
                    }
                    t0.n_2 modifier = t0.n_2.a;
                    t0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
                    float cornerRadius = 20;
                    // Rounded card tinted with the status colour
                    t0.q_2 cardModifier = androidx.compose.foundation.layout.b_2.e(a.a_2.g(androidx.compose.foundation.a_2.b(k1.c_2.o(fillWidth, w.e_2.a(cornerRadius)), a1.y_2.b(0.09f, accentColor), a1.q0_2.a), 1, a1.y_2.b(0.22f, accentColor), w.e_2.a(cornerRadius)), 16);
                    r.u_2 columnPolicy = r.s_2.a(r.j_2.c, t0.b_2.p, composer, 0);
                    int keyHash = composer.P;
                    p0.d_2 localMap = composer.m();
                    t0.q_2 columnModifier = t0.a_2.c(composer, cardModifier);
                    s1.h_2.c.getClass();
                    s1.l_2 nodeFactory = s1.g_2.b;
                    // Node order matches the install card: W, then l or e0 depending on
                    // composer.O, then the policy, local map, key hash and modifier.
                    composer.W();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    h0.d_2.S(composer, columnPolicy, s1.g_2.e);
                    h0.d_2.S(composer, localMap, s1.g_2.d);
                    s1.f_2 keyHashSetter = s1.g_2.f;
                    if (composer.O || !Intrinsics.areEqual(composer.I(), keyHash)) {
                        a0.q_2.q(keyHash, composer, keyHash, keyHashSetter);
                    }
                    h0.d_2.S(composer, columnModifier, s1.g_2.c);
                    String str = settingsState.statusTitle;
                    // Only a null title falls back to updateStepLabel(step); a blank one is shown
                    // unchanged.
                    if (str == null) {
                        str = InstallScreens.updateStepLabel(settingsState.step);
                    }
                    long titleColor = a1.y_2.c;
                    // The title takes completeColor only on success; failed titles keep a1.y_2.c.
                    if (settingsState.succeeded) {
                        titleColor = completeColor;
                    }
                    h0.n2_2 typography = d0.w2_2.a;
                    h4.d_2.a(str, null, titleColor, 0L, g2.k_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, ((d0.v2_2) composer.k(typography)).h, composer, 196608, 0, 65498);
                    String str2 = settingsState.statusDetail;
                    // Unlike the install card, both branches leave their group open and share the
                    // q(false) after the if, and q(true) then closes the card column.
                    if (str2 == null) {
                        composer.S(-1203278096);
                    } else {
                        composer.S(-1203278095);
                        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 5));
                        h4.d_2.a(str2, null, InstallScreens.palette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((d0.v2_2) composer.k(typography)).k, composer, 0, 0, 65530);
                    }
                    composer.q(false);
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
                    // Only the progress field is passed, not the whole state.
                    InstallScreens.UpdateProgressContent(this.updateState.progress, composer2, 0);
                } else {
                    composer2.N();
                }
                return Unit.INSTANCE;
            case 2:
                r.o0_2 rowScope = (r.o0_2) obj;
                h0.p_2 composer3 = (h0.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                rowScope.getClass();
                if ((intValue3 & 17) != 16 || !composer3.z()) {
                    // cancelling wins over the step check, so cancelling during ACTIVATING still
                    // reads Stopping…; otherwise ACTIVATING gives Finishing… and every other step
                    // gives Cancel.
                    h4.d_2.a(this.updateState.cancelling ? "Stopping…" : this.updateState.step == UpdateStep.ACTIVATING ? "Finishing…" : "Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.N();
                }
                return Unit.INSTANCE;
            default:
                r.o0_2 rowScope2 = (r.o0_2) obj;
                h0.p_2 composer4 = (h0.p_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                rowScope2.getClass();
                if ((intValue4 & 17) != 16 || !composer4.z()) {
                    // updateAvailable wins; without it, UPDATE_CHECK mode gives Check again and
                    // any other mode gives Try again. For example, updateAvailable true in
                    // UPDATE_CHECK mode still reads Update.
                    h4.d_2.a(this.updateState.updateAvailable ? "Update" : this.updateState.mode == UpdateMode.UPDATE_CHECK ? "Check again" : "Try again", null, 0L, 0L, g2.k_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 196608, 0, 131038);
                } else {
                    composer4.N();
                }
                return Unit.INSTANCE;
        }
    }
}
