/*
 * Runs download work under a per-thread cancellation check and polls live connections on a shared
 * scheduler of two threads. executeCancellable puts the check in a ThreadLocal for the task's
 * duration, tests it before and after the task and after any failure, and restores the outer check
 * so calls can nest. monitorProgress starts a poller every 100 ms and returns a handle whose close
 * stops it.
 */
package app.launcher3;

import app.jester.install.ProgressPoller;
import app.launcher.NamedDaemonThreadFactory;
import kotlin.jvm.functions.Function0;

import java.net.HttpURLConnection;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class DownloadSupport {
    public static final ThreadLocal currentCancellation = new ThreadLocal();
    public static final ScheduledExecutorService progressExecutor = Executors.newScheduledThreadPool(2, new NamedDaemonThreadFactory(3));

    // Runs the task with the given cancellation check installed for this thread, restoring the previous check afterwards.
    public static Object executeCancellable(Function0 cancellationCheck, Function0 task) throws DownloadCancelledException {
        ThreadLocal threadLocal = currentCancellation;
        Function0 previous = (Function0) threadLocal.get();
        threadLocal.set(cancellationCheck);
        try {
            // Testing before the task keeps work that was already cancelled from starting.
            if ((Boolean) cancellationCheck.invoke()) {
                throw new DownloadCancelledException();
            }
            Object result = task.invoke();
            if ((Boolean) cancellationCheck.invoke()) {
                throw new DownloadCancelledException();
            }
            return result;
        } catch (Exception e) {
            // A failure that happens once cancellation is requested surfaces as
            // DownloadCancelledException and the original exception is dropped, so callers see
            // cancellation the same way whatever broke.
            if ((Boolean) cancellationCheck.invoke()) {
                throw new DownloadCancelledException();
            }
            throw e;
        } finally {
            // Removing the entry rather than storing null leaves nothing behind on pooled threads
            // when there was no outer check.
            if (previous == null) {
                threadLocal.remove();
            } else {
                threadLocal.set(previous);
            }
        }
    }

    public static ScheduledTaskHandle monitorProgress(HttpURLConnection httpURLConnection, Function0 cancellationCheck) {
        Objects.requireNonNull(httpURLConnection);
        // Zero initial delay polls at once; a fixed delay counts 100 ms from the end of one poll
        // to the start of the next, so slow polls never overlap.
        return new ScheduledTaskHandle(progressExecutor.scheduleWithFixedDelay(new ProgressPoller(cancellationCheck, 2, httpURLConnection), 0, 100, TimeUnit.MILLISECONDS));
    }
}
