package app.launcher;

import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;

import app.launcher2.ActionHandler;
import app.launcher2.CancelReason;
import app.launcher2.PatchUiState;

import com.lormelin.hub.LauncherActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Waits for Android to finish installing a setup's package. Probing starts at once for an
 * identity-only install, after 1.2 s when the activity was paused while the installer showed, and
 * after 12 s otherwise; it then polls every 400 ms for 12 s. The wait ends silently when another
 * plan replaced this one or the stage moved on.
 */
public final class InstallWaitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final boolean identityOnly;
    private final LauncherActivity activity;
    private final InstallPlan plan;
    private int label;
    private long deadline;

    public InstallWaitCoroutine(boolean identityOnly, LauncherActivity activity, InstallPlan plan,
            Continuation completion) {
        super(2, completion);
        this.identityOnly = identityOnly;
        this.activity = activity;
        this.plan = plan;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new InstallWaitCoroutine(identityOnly, activity, plan, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((InstallWaitCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    private boolean owned() {
        return activity.pendingGame == plan && activity.installState == InstallStage.WAITING_FOR_INSTALL_RESULT;
    }

    private boolean resumed() {
        return activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            long wait = identityOnly ? 0L : activity.pausedDuringInstall ? 1_200L : 12_000L;
            if (DelayKt.delay(wait, this) == suspended) {
                return suspended;
            }
        }
        if (label == 1) {
            if (!owned() || (!identityOnly && !resumed())) {
                return Unit.INSTANCE;
            }
            deadline = SystemClock.elapsedRealtime() + 12_000L;
            label = 2;
        }
        // At least one probe runs; the deadline is checked after it.
        while (owned() && (identityOnly || resumed())) {
            if (activity.isPackageInstalled(plan.packageName)) {
                succeed();
                return Unit.INSTANCE;
            }
            if (SystemClock.elapsedRealtime() >= deadline) {
                break;
            }
            if (DelayKt.delay(400L, this) == suspended) {
                return suspended;
            }
        }
        if (owned() && (identityOnly || resumed())) {
            LauncherActivity.failSetup$default(activity, identityOnly
                    ? "Android installed the package, but its verified package identity was not ready in time. Return to the Library and refresh before retrying."
                    : "The Android installation was cancelled or could not be confirmed. The prepared package is still available.",
                    null, false, 6);
        }
        return Unit.INSTANCE;
    }

    /** Clears the pending setup before publishing success, so a late event cannot match it. */
    private void succeed() {
        String game = plan.gameLabel;
        activity.installResultJob = null;
        activity.pendingInstallHandle = null;
        activity.pendingGame = null;
        activity.installerLaunched = false;
        activity.hasPreparedPackage = false;
        activity.installState = InstallStage.IDLE;
        activity.pausedDuringInstall = false;
        new InstallRequester(activity.getApplicationContext()).clearPending();
        boolean shell = plan.mode == PatchMode.IDENTITY_SHELL;
        String status = shell ? game + " shell installed" : game + " patch installed";
        String body = shell ? "The game-branded shell is ready. Open it here or directly from your home screen."
                : "The patched game is ready. Open it from your Library when you want to play.";
        LauncherViewModel viewModel = activity.getViewModel();
        Object current;
        PatchUiState state;
        do {
            current = viewModel.patchState.getValue();
            state = (PatchUiState) current;
        } while (!viewModel.patchState.g(current, PatchUiState.copy(state, false, false, false, false, false,
                CancelReason.COMPLETED, 1f, game, false, false, status, body,
                LauncherViewModel.appendLog(state.log, "Installed package verified on this device"), 16384)));
        viewModel.overlayState.i(null, new ActionHandler(false, status, body, false, 24));
        viewModel.refreshState();
    }
}
