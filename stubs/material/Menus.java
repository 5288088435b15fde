// Stand-in for Compose's material DropdownMenu: while expanded its items show in place, inside a menu node.
package material;

import platform.ViewNode;

public final class Menus {
    // The ColumnScope receiver handed to the menu content.
    private static final Object COLUMN_SCOPE = new Object();

    private Menus() {
    }

    @SuppressWarnings("unchecked")
    public static void dropdown(boolean expanded, Object onDismissRequest, Object modifier, long offset,
            Object scrollState, Object properties, Object shape, long containerColor, float tonalElevation,
            float shadowElevation, Object content, Object composer, int changed) {
        if (!expanded) return;
        h0.p_2 c = (h0.p_2) composer;
        c.startNode(new ViewNode("menu"));
        ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(COLUMN_SCOPE, c, 0);
        c.endNode();
    }
}
