package app.sync;

import app.controller.AddonController;
import app.launcher.GameInstallViewModel;
import app.launcher2.DownloadState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Publishes a snapshot into the update-center queue: its items replace the queue's items and its
 * lines become the queue log, while selection and run flags stay as they are. The compare-and-set
 * loop builds on the latest state, so a concurrent change is not lost.
 */
public final class AddonSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddonController controller;
    public final AddonSnapshot snapshot;
    public final int kind;

    public AddonSyncJob(AddonController controller, AddonSnapshot snapshot, Continuation continuation, int kind) {
        super(2, continuation);
        this.controller = controller;
        this.snapshot = snapshot;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((AddonSyncJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        return new AddonSyncJob(controller, snapshot, continuation, kind);
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        ResultKt.throwOnFailure(outcome);
        MutableStateFlow downloads = ((GameInstallViewModel) controller).downloads;
        while (true) {
            Object current = downloads.getValue();
            DownloadState state = (DownloadState) current;
            DownloadState synced = new DownloadState(snapshot.items, state.selected, state.packageNames, state.verifying,
                    state.downloading, state.cancelled, snapshot.log, state.queued);
            if (downloads.compareAndSet(current, synced)) return Unit.INSTANCE;
        }
    }
}
