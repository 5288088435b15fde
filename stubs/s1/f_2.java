// Stand-in for Compose's ComposeUiNode setters (SetModifier, SetResolvedCompositionLocals, SetMeasurePolicy,
// SetCompositeKeyHash): the modifier gives the node its onClick, the measure policy its kind.
package s1;

import kotlin.jvm.functions.Function2;
import platform.ViewNode;

public final class f_2 implements Function2<Object, Object, Object>, node.NodeSetter, nodes.NodeSetter {
    static final int MODIFIER = 0, LOCALS = 1, POLICY = 2, KEY_HASH = 3;

    private final int which;

    f_2(int which) {
        this.which = which;
    }

    @Override
    public Object invoke(Object target, Object value) {
        ViewNode node = (ViewNode) target;
        if (which == MODIFIER) {
            Runnable onClick = t0.n_2.of(value).onClick;
            if (onClick != null) node.onClick = onClick;
        } else if (which == POLICY) {
            node.kind = value instanceof r.n0_2 ? "row" : value instanceof r.u_2 ? "column" : "box";
        }
        return kotlin.Unit.INSTANCE;
    }
}
