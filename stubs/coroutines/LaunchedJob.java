// A real kotlinx Job (or CompletableDeferred) seen through the readable Job names the app uses.
// Every launch stand-in returns one.
package coroutines;

import java.util.concurrent.CancellationException;

public final class LaunchedJob implements jobs.CancellableJob, tasks.CancellableJob {
    public final kotlinx.coroutines.Job job;

    public LaunchedJob(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    @Override
    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }

    // Kotlin callers cancel without a cause.
    public void cancel() {
        job.cancel(null);
    }

    @Override
    public boolean isActive() {
        return job.isActive();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean complete(Object value) {
        return ((kotlinx.coroutines.CompletableDeferred<Object>) job).complete(value);
    }

    @Override
    public void cancelWith(Throwable cause) {
        kotlinx.coroutines.JobKt.cancel(job, String.valueOf(cause.getMessage()), cause);
    }
}
