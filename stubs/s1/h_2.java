// Stand-in for Compose's ComposeUiNode; c is its companion object.
package s1;

public interface h_2 {
    Object c = new Object();
}
