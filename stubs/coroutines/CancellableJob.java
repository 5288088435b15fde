// Stand-in for kotlinx.coroutines.Job under a readable name (the calls LauncherActivity makes).
package coroutines;

import java.util.concurrent.CancellationException;

public interface CancellableJob {
    void cancel(CancellationException cause);

    boolean isActive();
}
