// Stand-in for Compose's material OutlinedTextField: a field node showing value whose edits go to
// onValueChange; its label (or else its placeholder) is composed inside it as the field's caption.
package material;

import platform.ViewNode;

public final class TextFields {
    private TextFields() {
    }

    @SuppressWarnings("unchecked")
    public static void outlined(String value, Object onValueChange, Object modifier, boolean enabled,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon,
            Object supportingText, Object visualTransformation, boolean singleLine, int maxLines, int minLines,
            Object shape, Object colors, Object composer, int changed, int changed1) {
        ViewNode node = new ViewNode("field");
        node.text = value;
        node.enabled = enabled;
        kotlin.jvm.functions.Function1<Object, Object> listener =
                (kotlin.jvm.functions.Function1<Object, Object>) onValueChange;
        node.onValueChange = listener::invoke;
        h0.p_2 c = (h0.p_2) composer;
        c.startNode(node);
        Object caption = label != null ? label : placeholder;
        if (caption != null) ((kotlin.jvm.functions.Function2<Object, Object, Object>) caption).invoke(c, 0);
        c.endNode();
    }
}
