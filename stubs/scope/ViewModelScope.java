// Stand-in for androidx.lifecycle's CloseableCoroutineScope type (viewModelScope), under a readable name.
package scope;

import kotlinx.coroutines.CoroutineScope;

public interface ViewModelScope extends CoroutineScope, AutoCloseable {
    @Override
    void close();
}
