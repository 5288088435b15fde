/*
 * Runs four suspend bodies that share one activity and one install plan. Case 0 returns the
 * activity's queryPackage result for the plan's package. Case 1 sets the plan as the pending game
 * when none is set and publishes an issue and a patch state to the view model. Case 2 returns
 * false. Case 3 clears the save job and continues the install if the activity is still alive and
 * still pending on this plan. invoke() builds a new instance through create() and calls its
 * invokeSuspend() directly with Unit.
 */
package app.launcher;

import com.lormelin.hub.LauncherActivity;

import app.launcher2.CancelReason;
import app.launcher2.InstallIssue;
import app.launcher2.PatchUiState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

/**
 * Four coroutine bodies are selected by caseIndex. create() makes a fresh instance with the same
 * activity, plan and index for each run, so runs do not share a continuation.
 */
public final class PackageRecoveryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 to 2 select their own bodies. Any other value runs the case 3 body, and create() passes 3
     * to the new instance in that case.
     */
    public final int caseIndex;
    public final LauncherActivity activity;
    public final InstallPlan plan;

    /**
     * The arity of 2 given to SuspendLambda matches the scope and continuation that invoke()
     * receives.
     */
    public PackageRecoveryCoroutine(LauncherActivity launcherActivity, InstallPlan installPlan, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.activity = launcherActivity;
        this.plan = installPlan;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                // Only case 0 returns what invokeSuspend() produced. Cases 1 and 3 discard it, and case 2
                // replaces it with false.
                return ((PackageRecoveryCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                PackageRecoveryCoroutine packageRecoveryCoroutine2 = (PackageRecoveryCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                packageRecoveryCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 2:
                ((PackageRecoveryCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Boolean.FALSE;
            default:
                PackageRecoveryCoroutine packageRecoveryCoroutine3 = (PackageRecoveryCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                packageRecoveryCoroutine3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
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
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0:
                d4.a_2.e0(obj);
                String pkg = this.plan.packageName;
                int requestCode = LauncherActivity.REQUEST_CODE;
                // The coroutine's result is whatever queryPackage returns for the plan's package
                // name. Case 0 of invoke() hands that result back to its caller.
                return this.activity.queryPackage(pkg);
            case 1:
                // A null displayName makes the concat calls below throw NullPointerException.
                // Example: "Foo" gives the heading "Foo setup can continue".
                String str = this.plan.displayName;
                d4.a_2.e0(obj);
                // This only acts when no game is pending, so an existing pending plan is never
                // overwritten and a repeated run changes nothing.
                if (this.activity.pendingGame == null) {
                    this.activity.pendingGame = this.plan;
                    this.activity.hasPreparedPackage = true;
                    this.activity.installState = InstallStage.IDLE;
                    GameInstallViewModel viewModel = this.activity.getViewModel();
                    MutableStateFlow issueState = viewModel.issueState;
                    List steps = CollectionsKt.listOf("Recovered a verified package setup after launcher restart");
                    // The issue uses CancelReason.FAILED and carries the plan's package name, its
                    // target and the one-entry step list built above.
                    InstallIssue issue = new InstallIssue(CancelReason.FAILED, str, this.plan.packageName, this.plan.target, str.concat(" setup can continue"), "Android did not finish the previous installation. Try the prepared package again; the original game does not need to be downloaded.", steps, 16670);
                    issueState.setValue(issue);
                    MutableStateFlow patchState = viewModel.patchState;
                    PatchUiState patchUiState = new PatchUiState(false, str.concat(" setup can continue"), "The prepared package is ready to retry.", false, 25);
                    patchState.setValue(patchUiState);
                }
                return Unit.INSTANCE;
            case 2:
                d4.a_2.e0(obj);
                Object launcher = GameLauncher.INSTANCE;
                // These getClass() calls only force a NullPointerException when the application
                // context or the plan is null. Otherwise false is returned.
                this.activity.getApplicationContext().getClass();
                this.plan.getClass();
                return Boolean.FALSE;
            default:
                d4.a_2.e0(obj);
                // The job is cleared on every run, including runs where the checks below skip the
                // resume.
                this.activity.savePackageJob = null;
                // pendingGame is compared by reference. If another plan object has replaced it in
                // the meantime, or the activity is finishing or destroyed, nothing resumes.
                if (!this.activity.isFinishing() && !this.activity.isDestroyed() && this.activity.pendingGame == this.plan) {
                    this.activity.installState = InstallStage.IDLE;
                    this.activity.getViewModel().continueInstall(this.plan.displayName, this.plan.details, this.plan.target);
                }
                return Unit.INSTANCE;
        }
    }
}
