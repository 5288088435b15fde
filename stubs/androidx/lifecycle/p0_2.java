// Stand-in for R8-merged lifecycle helpers: ViewTreeLifecycleOwner.get, ViewTreeViewModelStoreOwner.get, lifecycleScope, viewModelScope.
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import com.lormelin.hub.root.R;

public final class p0_2 {
    private p0_2() {
    }

    // The first owner tagged on the view or one of its parents, or null.
    public static Object findTag(View view, int key) {
        while (view != null) {
            Object owner = view.getTag(key);
            if (owner != null) return owner;
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    public static Object d(View view) {
        return findTag(view, R.id.view_tree_lifecycle_owner);
    }

    public static Object e(View view) {
        return findTag(view, R.id.view_tree_view_model_store_owner);
    }

    public static p_2 f(LifecycleOwner owner) {
        return owner.getLifecycle().coroutineScope();
    }

    public static l3.a_2 h(ViewModel viewModel) {
        return viewModel.getViewModelScope();
    }
}
