package app.launcher;

import com.lormelin.hub.LauncherActivity;

import app.launcher2.CancelReason;
import app.launcher2.InstallIssue;
import app.launcher2.PatchUiState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Four coroutine bodies are selected by caseIndex. j() makes a fresh instance with the same
 * activity, plan and index for each run, so runs do not share a continuation.
 */
public final class PackageRecoveryCoroutine extends s4.i_2 implements z4.e_2 {
    public final int caseIndex;
    public final LauncherActivity activity;
    public final InstallPlan plan;

    public PackageRecoveryCoroutine(LauncherActivity launcherActivity, InstallPlan installPlan, q4.d_2 continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.activity = launcherActivity;
        this.plan = installPlan;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                // Only case 0 returns what n() produced. Cases 1 and 3 discard it, and case 2
                // replaces it with false.
                return ((PackageRecoveryCoroutine) j((j5.v_2) obj, (q4.d_2) obj2)).n(Unit.INSTANCE);
            case 1:
                PackageRecoveryCoroutine packageRecoveryCoroutine2 = (PackageRecoveryCoroutine) j((j5.v_2) obj, (q4.d_2) obj2);
                Unit unit2 = Unit.INSTANCE;
                packageRecoveryCoroutine2.n(unit2);
                return unit2;
            case 2:
                ((PackageRecoveryCoroutine) j((j5.v_2) obj, (q4.d_2) obj2)).n(Unit.INSTANCE);
                return Boolean.FALSE;
            default:
                PackageRecoveryCoroutine packageRecoveryCoroutine3 = (PackageRecoveryCoroutine) j((j5.v_2) obj, (q4.d_2) obj2);
                Unit unit3 = Unit.INSTANCE;
                packageRecoveryCoroutine3.n(unit3);
                return unit3;
        }
    }

    @Override
    public final q4.d_2 j(Object obj, q4.d_2 continuation) {
        switch (this.caseIndex) {
            case 0:
                return new PackageRecoveryCoroutine(this.activity, this.plan, continuation, 0);
            case 1:
                return new PackageRecoveryCoroutine(this.activity, this.plan, continuation, 1);
            case 2:
                return new PackageRecoveryCoroutine(this.activity, this.plan, continuation, 2);
            default:
                return new PackageRecoveryCoroutine(this.activity, this.plan, continuation, 3);
        }
    }

    @Override
    public final Object n(Object obj) {
        switch (this.caseIndex) {
            case 0:
                d4.a_2.e0(obj);
                String pkg = this.plan.packageName;
                int requestCode = LauncherActivity.REQUEST_CODE;
                return this.activity.queryPackage(pkg);
            case 1:
                String str = this.plan.displayName;
                d4.a_2.e0(obj);
                // Recovery runs only when no game is pending, so an existing pending plan is never
                // overwritten.
                if (this.activity.pendingGame == null) {
                    this.activity.pendingGame = this.plan;
                    this.activity.hasPreparedPackage = true;
                    // The activity is marked IDLE with the recovered plan before the issue and
                    // patch states are published.
                    this.activity.installState = InstallStage.IDLE;
                    GameInstallViewModel viewModel = this.activity.getViewModel();
                    m5.a0_2 issueState = viewModel.issueState;
                    List steps = CollectionsKt.listOf("Recovered a verified package setup after launcher restart");
                    InstallIssue issue = new InstallIssue(CancelReason.FAILED, str, this.plan.packageName, this.plan.target, str.concat(" setup can continue"), "Android did not finish the previous installation. Try the prepared package again; the original game does not need to be downloaded.", steps, 16670);
                    issueState.i(null, issue);
                    m5.a0_2 patchState = viewModel.patchState;
                    PatchUiState patchUiState = new PatchUiState(false, str.concat(" setup can continue"), "The prepared package is ready to retry.", false, 25);
                    patchState.i(null, patchUiState);
                }
                return Unit.INSTANCE;
            case 2:
                d4.a_2.e0(obj);
                Object launcher = GameLauncher.INSTANCE;
                this.activity.getApplicationContext().getClass();
                this.plan.getClass();
                // Always false, whatever the plan holds.
                return Boolean.FALSE;
            default:
                d4.a_2.e0(obj);
                // Cleared before the check below, so it is reset even when continuing is skipped.
                this.activity.savePackageJob = null;
                // Continues only if the activity is still alive and pendingGame is this exact plan
                // instance. A newer plan or a finishing activity leaves the install state
                // untouched.
                if (!this.activity.isFinishing() && !this.activity.isDestroyed() && this.activity.pendingGame == this.plan) {
                    this.activity.installState = InstallStage.IDLE;
                    this.activity.getViewModel().continueInstall(this.plan.displayName, this.plan.details, this.plan.target);
                }
                return Unit.INSTANCE;
        }
    }
}
