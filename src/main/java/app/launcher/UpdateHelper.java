/*
 * Builds a replacement DownloadItem for one batch-install entry and ignores the item it is given.
 * With a release it reports the add-on installed at that version; otherwise it reports the
 * listing's update as preparing, sized by the listing's total bytes.
 */
package app.launcher;

import app.launcher2.CancelReason;
import app.launcher2.DownloadItem;
import app.launcher2.DownloadItemStatus;
import app.launcher2.ModuleListing;
import app.launcher3.ReleaseInfo;
import kotlin.jvm.functions.Function1;

/**
 * Update-center item changes of the batch install: with a listing the add-on starts installing,
 * with a release (variant 6) it is installed at that version.
 */
public final class UpdateHelper implements Function1<Object, Object> {
    /**
     * Stored but never read by invoke; the branch is chosen only by whether release is set.
     */
    public final int variant;
    public final GameInstallViewModel viewModel;
    public final ModuleListing listing;
    public final ReleaseInfo release;

    public UpdateHelper(GameInstallViewModel viewModel, ModuleListing listing) {
        this.variant = 0;
        this.viewModel = viewModel;
        this.listing = listing;
        this.release = null;
    }

    public UpdateHelper(int variant, ReleaseInfo release) {
        this.variant = variant;
        this.viewModel = null;
        this.listing = null;
        this.release = release;
    }

    @Override
    public Object invoke(Object item) {
        // Example: release version 2.1 gives the detail "Version 2.1 installed", with both byte
        // counts at 0.
        if (release != null) {
            return new DownloadItem(DownloadItemStatus.INSTALLED, CancelReason.COMPLETED, "Installed",
                    "Version " + release.version + " installed", 0L, 0L, null);
        }
        // Progress starts at 0 of this total.
        long total = GameInstallViewModel.totalBytes(listing);
        return new DownloadItem(DownloadItemStatus.DOWNLOADING, CancelReason.PREPARING, "Updating",
                "Preparing " + listing.catalog.config.label + " update", 0L, total, null);
    }
}
