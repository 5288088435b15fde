// Stand-in for Compose's AndroidComposeView (the owner view) as seen by focus code; the stand-in keeps no focus
// bounds of its own, Android's focus search works on the plain views it shows.
package platform;

import android.content.Context;
import android.widget.FrameLayout;

public class FocusableView extends FrameLayout {
    public FocusableView(Context context) {
        super(context);
    }

    public Object fetchFocusBounds() {
        return null;
    }
}
