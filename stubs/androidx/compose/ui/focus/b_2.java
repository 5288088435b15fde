// Stand-in for Compose's FocusRequester node: its target (f) and what runs once focus is settled (c).
package androidx.compose.ui.focus;

public final class b_2 {
    public callbacks.CancellationCheck c;
    public focus.FocusTargetNode f;
}
