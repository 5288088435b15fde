/*
 * Shows one muted line of guidance for an add-on update dialog, picking the message from the
 * download state and the installed, total and failed counts. The pick is a priority chain: an
 * active download comes first, then all installed, then any failures, then a single-item update.
 * Otherwise the general multi-update message stays.
 */
package app.launcher2;

import core.AppText;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import theme.ScreenPalette;

public final class UpdateStatusContent implements Function3 {
    public final DownloadState state;

    public final int installedCount;

    public final int totalCount;

    public final int failedCount;

    public UpdateStatusContent(DownloadState downloadState, int installedCount, int totalCount, int failedCount) {
        this.state = downloadState;
        this.installedCount = installedCount;
        this.totalCount = totalCount;
        this.failedCount = failedCount;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        s.c_2 scope = (s.c_2) o;
        h0.p_2 composer = (h0.p_2) o1;
        int changed = (Integer) o2;
        scope.getClass();
        if ((changed & 0x11) == 16 && composer.z()) {
            composer.N();
        } else {
            String message = "Update everything safely in sequence, install releases one by one, or choose Later and decide from each add-on's details.";
            if (this.state.downloading) {
                message = "Keep Pivot Launcher open. Signed packages are downloaded, verified, and installed one at a time.";
            } else {
                // Equality is checked before failures, so 3 installed out of 3 shows the success
                // message even when failedCount is positive. The success message also appears for
                // 0 of 0.
                if (this.installedCount == this.totalCount) {
                    message = "Everything finished successfully. You can close this window and return to your library.";
                } else {
                    if (this.failedCount > 0) {
                        message = "Successful updates are already installed. Retry only the add-ons that need attention, or finish the rest together.";
                    } else {
                        // Reached only with no download, not everything installed and no failures.
                        // A totalCount of 1 then gives the single-release message, while 2 or more
                        // keeps the default.
                        if (this.totalCount == 1) {
                            message = "Install the verified release here now, open its details first, or choose Later and update whenever you are ready.";
                        }
                    }
                }
            }
            AppText.Text(
                message,
                null,
                ScreenPalette.muted,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                ((d0.v2_2) composer.k(d0.w2_2.a)).k,
                composer,
                0,
                0,
                65530
            );
        }
        return Unit.INSTANCE;
    }
}
