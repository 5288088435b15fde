// Stand-in for androidx.lifecycle's CloseableCoroutineScope type (viewModelScope), under another readable name.
package lifecyclescope;

public interface CloseableScope extends scope.ViewModelScope {
}
