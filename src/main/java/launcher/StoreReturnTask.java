package launcher;

import app.launcher.LauncherViewModel;
import app.launcher2.InstallUiState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs when the user comes back from Google Play (on IO): checks whether the game is now installed
 * in the needed version and shows the result; the hand-off ends once the game is ready.
 */
public final class StoreReturnTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LauncherViewModel viewModel;
    public final StoreCheck check;
    public final int kind;

    public StoreReturnTask(LauncherViewModel viewModel, StoreCheck check, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.check = check;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new StoreReturnTask(viewModel, check, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((StoreReturnTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        long installed = viewModel.updateTracker.versionCodeOf(check.packageName);
        // Only the check this task was started for is ended; a newer hand-off keeps its own.
        if (viewModel.pendingStoreCheck != check) {
            return Unit.INSTANCE;
        }
        boolean ready = installed >= 0L && installed >= check.expectedVersionCode;
        // Not ready yet: the check stays pending, so the next return from the store checks again.
        if (ready) {
            viewModel.pendingStoreCheck = null;
        }
        viewModel.storeState.setValue(ready
                ? new InstallUiState(false, null, null, null, null, null, check.label + " is ready",
                        "The game from Google Play is installed. You can continue the setup.", 0L, null, 1998847)
                : new InstallUiState(true, null, null, null, null, null, check.label + " is not installed yet",
                        "Install or update the original game in Google Play, then return to PatchDeck.", 0L, null,
                        1998591));
        if (ready) {
            viewModel.refreshState();
        }
        return Unit.INSTANCE;
    }
}
