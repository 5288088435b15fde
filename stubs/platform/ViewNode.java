// Part of the Compose stand-in: one node of the tree that composition builds and ComposeHostView shows.
package platform;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class ViewNode {
    // "column", "row", "box", "text", "button", "field", "menu", "dialog" … as the setters and leaf composables say.
    public String kind;
    public String text;
    // A tap on the node (button or clickable modifier).
    public Runnable onClick;
    // A text field's edits.
    public Function1 onValueChange;
    public boolean enabled = true;
    public final List<ViewNode> children = new ArrayList<>();

    public ViewNode(String kind) {
        this.kind = kind;
    }
}
