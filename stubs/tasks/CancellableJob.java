// Stand-in for kotlinx.coroutines.Job under a readable name (cancel with a cause).
package tasks;

public interface CancellableJob {
    void cancelWith(Throwable cause);
}
