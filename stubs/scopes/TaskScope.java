// Stand-in for androidx.lifecycle's CloseableCoroutineScope type (viewModelScope), under another readable name.
package scopes;

public interface TaskScope extends scope.ViewModelScope {
}
