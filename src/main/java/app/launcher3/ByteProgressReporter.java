/*
 * Adapts a bytes-written callback into an absolute (done, total) report: each call adds baseBytes
 * to the count it receives, caps the sum at totalBytes and passes both values to the listener.
 */
package app.launcher3;

import app.launcher.InstallFlowAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ByteProgressReporter implements Function2 {
    public final long totalBytes;
    public final InstallFlowAction listener;
    public final long baseBytes;

    public ByteProgressReporter(long totalBytes, InstallFlowAction listener, long baseBytes) {
        this.totalBytes = totalBytes;
        this.listener = listener;
        this.baseBytes = baseBytes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long written = (Long) obj;
        long total = this.totalBytes;
        // Nothing is reported when the total is zero or negative. Example: base 100, written 50
        // and total 120 give 150, which is reported as 120.
        if (total > 0L) {
            long current = this.baseBytes + written;
            Long reported = current > total ? total : current;
            Long totalValue = total;
            this.listener.invoke(reported, totalValue);
        }
        return Unit.INSTANCE;
    }
}
