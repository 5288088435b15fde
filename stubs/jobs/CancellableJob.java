// Stand-in for kotlinx.coroutines.Job / CompletableDeferred under a readable name.
package jobs;

public interface CancellableJob extends coroutines.CancellableJob {
    boolean complete(Object value);
}
