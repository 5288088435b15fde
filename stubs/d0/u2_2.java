// Stand-in for Compose's material Text: a text node with the string; a clickable modifier makes it tappable.
// Style, colour, font and layout arguments stay inert.
package d0;

import platform.ViewNode;

public final class u2_2 {
    private u2_2() {
    }

    public static void b(String text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object onTextLayout, Object style, Object composer, int changed, int changed1, int defaults) {
        ViewNode node = new ViewNode("text");
        node.text = text;
        node.onClick = t0.n_2.of(modifier).onClick;
        h0.p_2 c = (h0.p_2) composer;
        c.startNode(node);
        c.endNode();
    }
}
