// Stand-in for androidx.lifecycle.ViewModelProvider: only its Factory is used.
package androidx.lifecycle;

public final class ViewModelProvider {
    private ViewModelProvider() {
    }

    public interface Factory {
        ViewModel create(Class<?> modelClass, CreationExtras extras);
    }
}
