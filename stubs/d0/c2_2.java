// Stand-in for Compose's material buttons (Button, OutlinedButton, TextButton): a button node whose content
// (the label) is composed inside it and whose tap runs onClick while enabled (defaults bit 0x4: enabled
// left at its default, true).
package d0;

import platform.ViewNode;

public final class c2_2 {
    private static final r.o0_2 ROW_SCOPE = new r.o0_2() {
    };

    private c2_2() {
    }

    public static void b(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, Object composer, int changed,
            int defaults) {
        button(onClick, enabled || (defaults & 4) != 0, content, composer);
    }

    public static void c(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object border, Object contentPadding, Object content, Object composer, int changed, int defaults) {
        button(onClick, enabled || (defaults & 4) != 0, content, composer);
    }

    public static void d(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object border, Object content, Object composer, int changed, int defaults) {
        button(onClick, enabled || (defaults & 4) != 0, content, composer);
    }

    @SuppressWarnings("unchecked")
    private static void button(Object onClick, boolean enabled, Object content, Object composer) {
        ViewNode node = new ViewNode("button");
        node.onClick = t0.n_2.action(onClick);
        node.enabled = enabled;
        h0.p_2 c = (h0.p_2) composer;
        c.startNode(node);
        ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(ROW_SCOPE, c, 0);
        c.endNode();
    }
}
