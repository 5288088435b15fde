// Stand-in for androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope, renamed: the viewModelScope.
package l3;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class a_2 implements lifecyclescope.CloseableScope, scopes.TaskScope {
    private final CoroutineContext coroutineContext;

    public a_2(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    // Cancels every job in the scope (the view model was cleared).
    @Override
    public void close() {
        JobKt.cancel(coroutineContext, null);
    }
}
