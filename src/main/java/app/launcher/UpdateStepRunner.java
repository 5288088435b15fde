package app.launcher;

import app.launcher2.CancelReason;
import app.launcher2.DownloadItem;
import app.launcher2.DownloadItemStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Marks a batch-install item failed with the described failure. When launcher access was lost
 * (stopped is set) the item waits for access instead of showing an error.
 */
public final class UpdateStepRunner implements Function1<Object, Object> {
    public final Ref.BooleanRef stopped;
    public final Throwable failure;
    public final GameInstallViewModel viewModel;
    public final int variant;

    public UpdateStepRunner(Ref.BooleanRef stopped, Throwable failure, GameInstallViewModel viewModel, int variant) {
        this.stopped = stopped;
        this.failure = failure;
        this.viewModel = viewModel;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object item) {
        if (stopped.element) {
            return new DownloadItem(DownloadItemStatus.AVAILABLE, CancelReason.READY, "Update",
                    "Ready after launcher access is restored", 0L, 0L, null);
        }
        TransferFailurePresentation described = ItemRepository.describeFailure$default(failure, OperationKind.ADD_ON_UPDATE,
                false, null, 12);
        return new DownloadItem(DownloadItemStatus.FAILED, CancelReason.FAILED, described.headline, described.detail, 0L,
                0L, failure.getMessage());
    }
}
