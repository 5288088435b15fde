/*
 * Collects GameInstallResult values from a flow and routes them to the GameInstallViewModel it
 * holds. A result is used only when it matches the view model's pending install by key, type and,
 * when both sides carry one, session id; any other result is dropped. A matching result starts a
 * SetupWorker on Dispatchers.IO in the view model's scope, and emit returns without waiting for it.
 * Equality and hashing go through a reference to onGameInstallResult on the receiver.
 */
package app.launcher;

import kotlin.Function;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionAdapter;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import lifecyclescope.CloseableScope;
import app.launcher3.GameInstallResult;
import app.setup.SetupWorker;

public final class GameInstallResultCollector implements FlowCollector, FunctionAdapter {
    /**
     * This view model supplies the pending install and the scope, and is also the receiver of the
     * reference.
     */
    public final GameInstallViewModel receiver;

    public GameInstallResultCollector(GameInstallViewModel viewModel) {
        this.receiver = viewModel;
    }

    @Override
    public final Function getFunctionDelegate() {
        // The reference to onGameInstallResult, bound to the receiver, is the one value that
        // equals and hashCode compare.
        return new AdaptedFunctionReference(2, receiver, GameInstallViewModel.class, "onGameInstallResult", "onGameInstallResult(Lcom/example/hub/networking/GameInstallResult;)V", 4);
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        GameInstallResult gameInstallResult = (GameInstallResult) obj;
        GameInstallViewModel gameInstallViewModel = this.receiver;
        InstallSession installSession = gameInstallViewModel.pendingInstall;
        // Only results for the install that is currently pending are handled.
        if (installSession == null || !gameInstallResult.packageName.equals(installSession.key) || gameInstallResult.versionCode != installSession.type) {
            return Unit.INSTANCE;
        }
        // The session id is checked only when the result's id is non-negative and the pending
        // install has an id. For example, a result with -1 passes, a result with 5 against pending
        // 7 is dropped, and a pending install with a null id accepts any result.
        if (gameInstallResult.sessionId >= 0 && installSession.sessionId != null) {
            int resultSessionId = gameInstallResult.sessionId;
            Integer sessionId = installSession.sessionId;
            if (sessionId == null || resultSessionId != sessionId.intValue()) {
                return Unit.INSTANCE;
            }
        }

        CloseableScope scope = androidx.lifecycle.p0_2.h(gameInstallViewModel);
        // The worker receives the result, the view model and the pending session, and is handed to
        // Dispatchers.IO.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SetupWorker(gameInstallResult, gameInstallViewModel, installSession, null, 8));
        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        // Another collector equals this one when it is also a FunctionAdapter whose reference
        // matches.
        if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
            return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is taken from the same reference as equals, so the two stay consistent.
        return getFunctionDelegate().hashCode();
    }
}
