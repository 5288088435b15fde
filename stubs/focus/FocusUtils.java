// Stand-in for Compose's focus interop helpers: FocusDirection to Android's View.FOCUS_* and requestFocus.
package focus;

import android.graphics.Rect;
import android.view.View;

public final class FocusUtils {
    private FocusUtils() {
    }

    // Next 1, Previous 2, Left 3, Right 4, Up 5, Down 6.
    public static Integer toAndroidDirection(int direction) {
        return switch (direction) {
            case 1 -> View.FOCUS_FORWARD;
            case 2 -> View.FOCUS_BACKWARD;
            case 3 -> View.FOCUS_LEFT;
            case 4 -> View.FOCUS_RIGHT;
            case 5 -> View.FOCUS_UP;
            case 6 -> View.FOCUS_DOWN;
            default -> null;
        };
    }

    public static boolean requestFocus(View view, int direction, Rect previous) {
        return view.requestFocus(direction, previous);
    }
}
