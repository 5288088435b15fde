// Stand-in for androidx.lifecycle.ViewModel, with the viewModelScope it owns.
package androidx.lifecycle;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class ViewModel {
    private l3.a_2 viewModelScope;
    private boolean cleared;

    protected void onCleared() {
    }

    // viewModelScope (Kotlin) / ViewModelKt.getViewModelScope / p0_2.h: made once, on the main
    // thread's immediate dispatcher, and cancelled when the view model is cleared.
    public final synchronized l3.a_2 getViewModelScope() {
        if (viewModelScope == null) {
            viewModelScope = new l3.a_2(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
            if (cleared) viewModelScope.close();
        }
        return viewModelScope;
    }

    final void clear() {
        synchronized (this) {
            cleared = true;
            if (viewModelScope != null) viewModelScope.close();
        }
        onCleared();
    }
}
