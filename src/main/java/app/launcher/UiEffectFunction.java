/*
 * Two-argument function whose kind picks one of fourteen behaviours for the pair it receives.
 * Kinds 0, 1, 2 and the default take downloaded and total byte counts as Longs and turn them into
 * state or progress updates for the launcher view model or an install log. The rest take a
 * composer and an int, and pass the composer on to ComposableScreens, RootBundleInstallKt or
 * short-named helpers. first and second are stored without checks, so each branch casts them to
 * the types its caller must have supplied.
 */
package app.launcher;

import app.launcher2.AccountUiState;
import app.launcher2.AddOnState;
import app.launcher2.CancelReason;
import app.launcher2.ComposableScreens;
import app.launcher2.ComposeLambdaDispatcher;
import app.launcher2.DownloadStatus;
import app.launcher2.InstallPhase;
import app.launcher2.InstallUiState;
import app.launcher2.LauncherPalette;
import app.launcher2.LauncherUpdateState;
import app.launcher2.ModuleItem;
import app.launcher2.NavigationItem;
import app.launcher3.InstallerSessionManager;
import app.launcher3.ModuleChangelog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

public final class UiEffectFunction implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public UiEffectFunction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    /**
     * The leading int is not read; this form differs from the other constructor only in argument
     * order.
     */
    public UiEffectFunction(int ignored, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch(kind) {
            case 0: {
                LauncherViewModel viewModel = (LauncherViewModel)this.first;
                CancellationToken token = (CancellationToken)this.second;
                // These are unboxing casts: a null or non-Long argument throws before any check
                // runs.
                long downloaded = (Long)o;
                long total = (Long)o1;
                // Updates from a download that is no longer the current one, or whose token was
                // cancelled, are dropped, so a late callback cannot overwrite the state of a newer
                // download.
                if (viewModel.originalToken != token) return Unit.INSTANCE;
                if (token.cancelled) return Unit.INSTANCE;
                // n is 1 only when all bytes are in and the size is known. For example, 500 of
                // 1000 gives 0 (downloading texts, null), 1000 of 1000 gives 1 (verifying texts,
                // 0f), and any count with a total of 0 stays at 0.
                int n = downloaded >= total && total > 0L ? 1 : 0;
                MutableStateFlow stateFlow = viewModel.originalState;

                // setValue replaces the state with a copy built from the value read on this same
                // line, and the byte counts are passed through unchanged.
                stateFlow.setValue(InstallUiState.copy((InstallUiState)stateFlow.getValue(), true, false, false, false, false, false, false, (InstallPhase)(n != 0 ? InstallPhase.VERIFYING : InstallPhase.DOWNLOADING), (String)(n != 0 ? "Verifying original game" : "Downloading original game"), (String)(n != 0 ? "Checking the signed package before anything is handed to Android." : "The Android installer will open after the file is verified."), (long) downloaded, (long) total, n != 0 ? Float.valueOf(0.0F) : null, null, 1080317));
                return Unit.INSTANCE;
            }
            case 1: {
                LauncherViewModel viewModel = (LauncherViewModel)this.first;
                CancellationToken token = (CancellationToken)this.second;
                long downloaded = (Long)o;
                long total = (Long)o1;
                // This uses the same guard and threshold as kind 0, but checks against
                // launcherToken and writes to launcherState.
                if (viewModel.launcherToken != token) return Unit.INSTANCE;
                if (token.cancelled) return Unit.INSTANCE;
                int n = downloaded >= total && total > 0L ? 1 : 0;
                MutableStateFlow stateFlow = viewModel.launcherState;

                stateFlow.setValue(LauncherUpdateState.copy((LauncherUpdateState)stateFlow.getValue(), false, true, false, false, false, (CancelReason)(n != 0 ? CancelReason.VERIFYING : CancelReason.DOWNLOADING), n != 0 ? Float.valueOf(0.0F) : null, false, false, null, null, n != 0 ? "Verifying launcher update" : "Downloading launcher update", (String)(n != 0 ? "Checking integrity, app identity, and signing certificate." : "The verified installer will open automatically."), (long) downloaded, (long) total, null, null, 401211));
                return Unit.INSTANCE;
            }
            case 2: {
                LauncherViewModel viewModel = (LauncherViewModel)this.first;

                AddOnState addOn = (AddOnState)this.second;

                long downloaded = (Long)o;
                long total = (Long)o1;
                // Passes the counts as a DownloadProgress keyed by addOn.module.id to
                // LauncherViewModel.updateProgress; this branch has no token check.
                LauncherViewModel.updateProgress(viewModel, addOn.module.id, new DownloadProgress((long) downloaded, (long) total));
                return Unit.INSTANCE;
            }
            case 3: {
                ModuleChangelog changelog = (ModuleChangelog)this.first;

                Function0 onClose = (Function0)this.second;

                h0.p_2 composer = (h0.p_2)o;

                ComposableScreens.changelogScreen(changelog, onClose, composer, h0.d_2.W(9));
                return Unit.INSTANCE;
            }
            case 4: {
                NavigationItem selected = (NavigationItem)this.first;
                NavigationItem item = (NavigationItem)this.second;

                h0.p_2 composer = (h0.p_2)o;

                // The low two bits of changed are tested, as in kinds 6, 7 and 11. When they equal
                // 2 and composer.z() is true, only composer.N() runs.
                int changed = (Integer)o1;
                // Skip when the composer reports nothing changed.
                if ((changed & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    // selected == item compares references, so the accent colour applies only when
                    // both fields hold the same NavigationItem instance; otherwise a1.y_2.c is
                    // passed.
                    RootBundleInstallKt.RenderStatusRow(item.title, null, selected == item ? ComposableScreens.palette.accent : a1.y_2.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }

                return Unit.INSTANCE;
            }
            case 5: {
                DownloadStatus status = (DownloadStatus)this.first;

                t0.q_2 modifier = (t0.q_2)this.second;

                h0.p_2 composer = (h0.p_2)o;

                ComposableScreens.releaseScreen(status, modifier, composer, h0.d_2.W(1));
                return Unit.INSTANCE;
            }
            case 6: {
                Function0 onOpen = (Function0)this.first;

                ModuleItem item = (ModuleItem)this.second;


                h0.p_2 composer = (h0.p_2)o;

                int changed = (Integer)o1;
                if ((changed & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    // onOpen is passed straight through as the first argument, and the item
                    // reaches the content only through ComposeLambdaDispatcher(3, item).
                    r.i0_2 padding = d0.s_2.a;
                    d0.c2_2.b(onOpen, null, false, null, d0.s_2.a(ComposableScreens.palette.surface, ComposableScreens.palette.text, 0L, 0L, composer, 12), null, null, null, p0.f_2.b(-739603154, new ComposeLambdaDispatcher(3, item), composer), composer, 805306368, 494);
                }

                return Unit.INSTANCE;
            }

            case 7: {
                Function0 onModuleChanged = (Function0)this.first;

                h0.m2_2 state = (h0.m2_2)this.second;

                h0.p_2 composer = (h0.p_2)o;

                int changed = (Integer)o1;
                if ((changed & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    // state is read with getValue on each pass through this branch, so the account
                    // screen gets the current AccountUiState rather than one captured when this
                    // function was built.
                    ComposableScreens.accountScreen((AccountUiState)state.getValue(), onModuleChanged, composer, 0);
                }

                return Unit.INSTANCE;
            }
            case 8: {
                Function0 onInstall = (Function0)this.first;
                Function0 onCancel = (Function0)this.second;
                h0.p_2 composer = (h0.p_2)o;
                // Kinds 3, 5, 8, 9 and 10 call their screen on every invoke without testing the
                // int argument, which they do not read.
                ComposableScreens.installScreen(onInstall, onCancel, composer, h0.d_2.W(1));
                return Unit.INSTANCE;
            }
            case 9: {
                AccountUiState account = (AccountUiState)this.first;
                Function0 onModuleChanged = (Function0)this.second;
                h0.p_2 composer = (h0.p_2)o;
                ComposableScreens.accountScreen(account, onModuleChanged, composer, h0.d_2.W(1));
                return Unit.INSTANCE;
            }

            case 10: {
                List entries = (List)this.first;

                Function0 onBack = (Function0)this.second;

                h0.p_2 composer = (h0.p_2)o;

                ComposableScreens.listScreen(entries, onBack, composer, h0.d_2.W(1));
                return Unit.INSTANCE;
            }
            case 11: {
                // Only second is read here; first is ignored.
                LaunchDiagnosticReport report = (LaunchDiagnosticReport)this.second;

                h0.p_2 composer = (h0.p_2)o;

                int changed = (Integer)o1;
                if ((changed & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    RootBundleInstallKt.RenderStatusRow(report.status, null, a1.y_2.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                }

                return Unit.INSTANCE;
            }
            case 12: {
                LaunchDiagnosticReport report = (LaunchDiagnosticReport)this.first;

                LauncherPalette palette = (LauncherPalette)this.second;
                h0.p_2 composer = (h0.p_2)o;
                int dirty = (Integer)o1;
                // This is the check from kinds 4, 6, 7 and 11 written the other way round:
                // d0.u2_2.b runs unless the low bits equal 2 and composer.z() is true.
                if ((dirty & 3) != 2 || !composer.z()) {
                    // The text passes through StringsKt.take with 24000, double the 12000 used for
                    // LaunchDiagnosticReport.summary.
                    d0.u2_2.b(StringsKt.take(report.text, 24000), null, palette.mutedText, 0L, null, g2.p_2.c, 0L, null, 0L, 0, false, 0, 0, null, b2.j0_2.a(((d0.v2_2) composer.k(d0.w2_2.a)).l, 0L, 0L, null, null, 0L, 0L, null, 16711679), composer, 0, 0, 65466);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            }
            default: {
                GameInstallLog progressSink = (GameInstallLog)this.first;


                InstallerSessionManager manager = (InstallerSessionManager)this.second;

                long downloaded = (Long)o;
                long total = (Long)o1;

                manager.getClass();
                // manager.getClass() above only makes a null manager throw. scaledProgress is
                // called on the class with the bounds 0.04 and 0.78 and the byte counts, and its
                // result goes to progressSink.
                progressSink.invoke(InstallerSessionManager.scaledProgress(0.04F, 0.78F, (long) downloaded, (long) total));
                return Unit.INSTANCE;
            }
        }
    }
}
