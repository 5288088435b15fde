/*
 * Wraps a scheduled future so closing stops it; cancel(false) lets a running poll finish but
 * prevents later runs.
 */
package app.launcher3;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledTaskHandle implements ConnectionMonitor {
    public final ScheduledFuture future;

    public ScheduledTaskHandle(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        this.future.cancel(false);
    }
}
