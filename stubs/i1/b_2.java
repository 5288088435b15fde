// Stand-in for Compose's PlatformHapticFeedback: performHapticFeedback on the host view.
package i1;

public final class b_2 implements a_2 {
    private final android.view.View view;

    public b_2(android.view.View view) {
        this.view = view;
    }

    // LongPress (0) and TextHandleMove (9) in Compose's numbering.
    public void a(int type) {
        view.performHapticFeedback(type == 9 ? android.view.HapticFeedbackConstants.TEXT_HANDLE_MOVE
                : android.view.HapticFeedbackConstants.LONG_PRESS);
    }
}
