// Stand-in for androidx.savedstate.ViewTreeSavedStateRegistryOwner.
package savedstate;

import android.view.View;

import com.lormelin.hub.root.R;

public final class SavedStateOwners {
    private SavedStateOwners() {
    }

    // The saved-state owner tagged on the view or one of its parents, or null.
    public static Object get(View view) {
        return androidx.lifecycle.p0_2.findTag(view, R.id.view_tree_saved_state_registry_owner);
    }
}
