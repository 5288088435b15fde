/*
 * Acts as a two-argument callback whose five captured objects are read by caseIndex. Case 0
 * handles download progress: it forwards the two byte counts to a listener if one was given, and
 * otherwise writes a new copy of the view model's update state. Any other index reads its
 * arguments as h0.p_2 and Integer flags. Unless the flag check skips the body, it reuses or
 * creates a remembered LauncherTask and passes it, with a ReportActionHandler for the palette, to
 * d0.c2_2.d.
 */
package app.launcher;

import android.content.Context;

import app.launcher2.AddonUpdateState;
import app.launcher2.CancelReason;
import app.launcher2.LaunchTarget;
import app.launcher2.LauncherPalette;
import app.launcher2.ReportActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The five Object slots mean different things for each caseIndex. Each case casts them in a fixed
 * order, so passing them to the constructor in another order throws ClassCastException when invoke()
 * runs.
 */
public final class InstallFlowAction implements Function2 {
    /**
     * 0 selects the progress path and every other value selects the second path, so no index is
     * out of range.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public InstallFlowAction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.caseIndex = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Function2 listener = (Function2) this.first;
                GameInstallViewModel gameInstallViewModel = (GameInstallViewModel) this.second;
                String text = (String) this.third;
                String text2 = (String) this.fourth;
                LaunchTarget launchTarget = (LaunchTarget) this.fifth;
                // Both arguments must be Long. The unboxing on the next line runs before the
                // listener check, so a null count throws NullPointerException even when a listener
                // is present.
                Long downloaded = (Long) obj;
                long downloadedBytes = downloaded;
                Long total = (Long) obj2;
                long totalBytes = total;
                // A non-null listener replaces the view-model update entirely, so in that case
                // updateState is left unchanged.
                if (listener != null) {
                    listener.invoke(downloaded, total);
                } else {
                    // Once everything is downloaded the package is being verified
                    boolean verifyingPackage = downloadedBytes >= totalBytes && totalBytes > 0L;
                    // Example: 500 of 500 bytes gives VERIFYING with progress 0.0. Both 200 of 500
                    // and 0 of 0 give DOWNLOADING with a null progress, because a zero total never
                    // counts as verifying.
                    AddonUpdateState addonUpdateState = (AddonUpdateState) gameInstallViewModel.updateState.getValue();
                    // launchTarget is only dereferenced when text2 is null. A non-null text2 is
                    // used as the message as given.
                    String str = (text2 == null) ? a0.q_2.i("Getting ", launchTarget.game.title, " ready for Nimbus Launcher.") : text2;
                    // The copy starts from the current state and takes the reason and progress
                    // from the check above, both texts and the two byte counts from this call.
                    AddonUpdateState copy = AddonUpdateState.copy(addonUpdateState, true, true, false, false, verifyingPackage ? CancelReason.VERIFYING : CancelReason.DOWNLOADING, verifyingPackage ? Float.valueOf(0.0f) : null, null, null, null, text, str, false, false, downloadedBytes, totalBytes, null, null, 1697740);
                    gameInstallViewModel.updateState.setValue(copy);
                }
                break;
            default:
                Context context = (Context) this.first;
                LaunchDiagnosticReport launchDiagnosticReport = (LaunchDiagnosticReport) this.second;
                h0.z0_2 firstState = (h0.z0_2) this.third;
                h0.z0_2 secondState = (h0.z0_2) this.fourth;
                LauncherPalette launcherPalette = (LauncherPalette) this.fifth;
                h0.p_2 composer = (h0.p_2) obj;
                // The body is skipped only when the low two bits of the flags equal 2 and
                // composer.z() returns true. Example: flags 6 (low bits 2) with z() true skip the
                // body, while flags 7 (low bits 3) always run it.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.z()) {
                    // The bitwise | calls both h and f every time. If either one reports a change,
                    // a new task is built.
                    boolean changed = composer.h(context) | composer.f(launchDiagnosticReport);
                    Object remembered = composer.I();
                    Object empty = h0.l_2.a;
                    // A new task is built and stored with b0 when an input changed or when I()
                    // returned h0.l_2.a. Otherwise the earlier task is reused.
                    if (changed || remembered == empty) {
                        LauncherTask task = new LauncherTask(firstState, context, launchDiagnosticReport, secondState, 6);
                        composer.b0(task);
                        remembered = task;
                    }
                    // The remembered object is cast to Function0, so whatever b0 stored and I()
                    // returns must be one.
                    d0.c2_2.d((Function0) remembered, null, false, null, null, null, p0.f_2.b(-229902611, new ReportActionHandler(launcherPalette, 0), composer), composer, 805306368, 510);
                } else {
                    composer.N();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
