// Stand-in for the lifecycle-viewmodel-ktx viewModelScope property: its name, so that Kotlin's import resolves.
package androidx.lifecycle;

// The property itself is ViewModel.getViewModelScope(), which Kotlin reads as `viewModel.viewModelScope`.
public final class viewModelScope {
    private viewModelScope() {
    }
}
