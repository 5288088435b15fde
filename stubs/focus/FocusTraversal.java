// Stand-in for Compose's focus event helpers; inert (no compose focus tree under the stand-in).
package focus;

public final class FocusTraversal {
    private FocusTraversal() {
    }

    public static FocusState computeFocusState(FocusEventNode node) {
        return FocusState.Inactive;
    }

    public static void dispatchFocusEvents(FocusTargetNode node) {
    }
}
