// Stand-in for Compose's FocusTargetNode; the plain views keep their own focus, so its state stays Inactive.
package focus;

public final class FocusTargetNode extends modifier.Node {
    private FocusState state = FocusState.Inactive;

    public FocusState getFocusState() {
        return state;
    }

    public void invalidateFocus() {
    }
}
