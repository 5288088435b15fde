// Stand-in for Compose's LayoutNode constructor (ComposeUiNode.Constructor): makes a layout node; the measure
// policy set on it later says whether it is a row, a column or a box.
package s1;

import kotlin.jvm.functions.Function0;
import platform.ViewNode;

public final class l_2 implements Function0<ViewNode>, node.NodeConstructor, nodes.NodeConstructor {
    @Override
    public ViewNode invoke() {
        return new ViewNode("box");
    }
}
