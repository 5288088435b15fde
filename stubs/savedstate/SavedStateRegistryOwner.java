// Stand-in for androidx.savedstate.SavedStateRegistryOwner.
package savedstate;

public interface SavedStateRegistryOwner extends androidx.lifecycle.LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
