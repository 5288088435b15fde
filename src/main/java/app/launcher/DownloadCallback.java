/*
 * Rewrites one add-on's item in the view model's update-center queue through postEffect, keyed by
 * the add-on's id. Variant 0 receives a CancelReason stage, and any other variant a numeric
 * fraction.
 */
package app.launcher;

import app.launcher2.AddOnState;
import app.launcher2.CancelReason;
import app.launcher2.DownloadItem;
import app.launcher2.DownloadItemStatus;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of one add-on's batch install: variant 0 takes the install stage, variant 1 the
 * progress fraction; both show on the add-on's update-center item.
 */
public final class DownloadCallback implements Function1<Object, Object> {
    public final GameInstallViewModel viewModel;
    public final AddOnState addOn;
    public final int variant;

    public DownloadCallback(GameInstallViewModel viewModel, AddOnState addOn, int variant) {
        this.viewModel = viewModel;
        this.addOn = addOn;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        if (variant == 0) {
            CancelReason stage = (CancelReason) value;
            // With no item yet, a new DOWNLOADING item with zero byte counts is created; otherwise
            // the existing item is copied with the DOWNLOADING status and this stage.
            GameInstallViewModel.postEffect(viewModel, addOn.info.id, item -> item == null
                    ? new DownloadItem(DownloadItemStatus.DOWNLOADING, stage, null, null, 0L, 0L, null)
                    : DownloadItem.copy((DownloadItem) item, DownloadItemStatus.DOWNLOADING, stage, null, null, 0L, 0L,
                            null, 4 | 8 | 16 | 32 | 64));
        } else {
            float fraction = ((Number) value).floatValue();
            // A fraction for an id with no item stores null for it. For example, 0.425 becomes
            // "43%", because Math.round(42.5f) rounds half up.
            GameInstallViewModel.postEffect(viewModel, addOn.info.id, item -> item == null ? null
                    : DownloadItem.copy((DownloadItem) item, null, null, null,
                            Math.round(fraction * 100) + "%", 0L, 0L, null, 1 | 2 | 4 | 16 | 32 | 64));
        }
        return kotlin.Unit.INSTANCE;
    }
}
