// Stand-in for androidx.savedstate.SavedStateRegistry: state kept across an activity's re-creation.
package savedstate;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateRegistry {
    private static final String KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    public interface SavedStateProvider {
        Bundle saveState();
    }

    private final LinkedHashMap<String, SavedStateProvider> providers = new LinkedHashMap<>();
    private Bundle restored;

    // Hands out (once) what was saved under key before the re-creation, or null.
    public Bundle consumeRestoredStateForKey(String key) {
        if (restored == null) return null;
        Bundle state = restored.getBundle(key);
        restored.remove(key);
        return state;
    }

    public void registerSavedStateProvider(String key, SavedStateProvider provider) {
        if (providers.putIfAbsent(key, provider) != null) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
    }

    public void performRestore(Bundle savedState) {
        restored = savedState != null ? savedState.getBundle(KEY) : null;
    }

    // Keeps what was restored but not consumed yet, plus what every provider gives now.
    public void performSave(Bundle outState) {
        Bundle components = restored != null ? new Bundle(restored) : new Bundle();
        for (Map.Entry<String, SavedStateProvider> entry : providers.entrySet()) {
            components.putBundle(entry.getKey(), entry.getValue().saveState());
        }
        if (!components.isEmpty()) outState.putBundle(KEY, components);
    }
}
