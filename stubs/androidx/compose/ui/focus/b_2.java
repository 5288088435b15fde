// Stand-in for Compose's FocusRequester node: its target (f) and what runs once focus is settled (c).
package androidx.compose.ui.focus;

import kotlin.jvm.functions.Function0;

public final class b_2 {
    public Function0 c;
    public focus.FocusTargetNode f;
}
