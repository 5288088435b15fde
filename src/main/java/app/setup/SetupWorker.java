package app.setup;

import app.launcher.GameInstallViewModel;
import app.launcher.InstallSession;
import app.launcher.LauncherViewModel;
import app.launcher.TimedKey;
import app.launcher3.GameInstallResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Applies Android's installer result to the pending install it belongs to: success completes the
 * install, a failure fails it, and a pending confirmation leaves it waiting (the prompt is already
 * open). A result for an install that is no longer pending changes nothing.
 */
public final class SetupWorker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameInstallResult result;
    public final GameInstallViewModel viewModel;
    public final InstallSession session;
    public final int kind;

    public SetupWorker(GameInstallResult result, GameInstallViewModel viewModel, InstallSession session, Continuation continuation, int kind) {
        super(2, continuation);
        this.result = result;
        this.viewModel = viewModel;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SetupWorker) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        return new SetupWorker(result, viewModel, session, continuation, kind);
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        ResultKt.throwOnFailure(outcome);
        if (viewModel.pendingInstall != session) return Unit.INSTANCE;
        LauncherViewModel launcher = (LauncherViewModel) viewModel;
        TimedKey key = launcher.currentKey;
        // -1 is PackageInstaller.STATUS_PENDING_USER_ACTION: Android is still asking the user.
        if (key == null || !key.key.equals(session.key) || (!result.successful && result.status != null && result.status == -1)) {
            return Unit.INSTANCE;
        }
        viewModel.pendingInstall = null;
        if (result.successful) {
            launcher.completeInstall(key);
        } else {
            launcher.failInstall(key, false);
        }
        return Unit.INSTANCE;
    }
}
