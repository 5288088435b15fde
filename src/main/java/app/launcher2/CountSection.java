/*
 * Tallies the queue's items by status and draws one muted summary line.
 */
package app.launcher2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.util.Map;

/** Counts of the download queue: waiting, running and done. */
public final class CountSection implements Function3 {
    public final DownloadState state;
    public final int rows;
    public final int padding;
    public final int columns;

    public CountSection(DownloadState state, int rows, int padding, int columns) {
        this.state = state;
        this.rows = rows;
        this.padding = padding;
        this.columns = columns;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        int queued = 0;
        int running = 0;
        int done = 0;
        // Every value of state.items must be a DownloadItem. AVAILABLE and FAILED items are
        // counted nowhere, so the three totals can sum to less than the queue size.
        for (Object value : ((Map<?, ?>) state.items).values()) {
            DownloadItemStatus status = ((DownloadItem) value).status;
            if (status == DownloadItemStatus.QUEUED) {
                queued++;
            } else if (status == DownloadItemStatus.DOWNLOADING) {
                running++;
            } else if (status == DownloadItemStatus.INSTALLED) {
                done++;
            }
        }
        // Example: items QUEUED, DOWNLOADING and FAILED give "1 queued · 1 updating · 0
        // installed".
        LauncherUi.text(queued + " queued · " + running + " updating · " + done + " installed", LauncherUi.palette.mutedText,
                (h0.p_2) composerArg);
        return Unit.INSTANCE;
    }
}
