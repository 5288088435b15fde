// Stand-in for Compose's RectHelper (toAndroidRect).
package common;

import android.graphics.Rect;

public final class RectConversions {
    private RectConversions() {
    }

    public static Rect toAndroidRect(geometry.BoundsRect r) {
        return new Rect((int) r.left, (int) r.top, (int) r.right, (int) r.bottom);
    }
}
