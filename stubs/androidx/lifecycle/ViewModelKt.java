// Stand-in for lifecycle-viewmodel-ktx ViewModelKt (the viewModelScope getter seen from Java).
package androidx.lifecycle;

public final class ViewModelKt {
    private ViewModelKt() {
    }

    public static l3.a_2 getViewModelScope(ViewModel viewModel) {
        return viewModel.getViewModelScope();
    }
}
