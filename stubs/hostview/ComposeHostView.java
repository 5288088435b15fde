// Stand-in for Compose's AndroidComposeView (the owner view) as seen by key and focus dispatch.
package hostview;

import android.content.Context;

public class ComposeHostView extends platform.FocusableView {
    // Listeners run once the composition has applied its changes.
    public final vectors.ObjectVector pendingCallbacks = new vectors.ObjectVector();

    public ComposeHostView(Context context) {
        super(context);
    }

    public geometry.BoundsRect focusedBounds() {
        return null;
    }
}
