// Stand-in for Compose's PopupLayout: its location on screen (D), the anchor view (o) and updatePosition (j).
package q2;

public final class t_2 {
    public final int[] D = new int[2];
    public android.view.View o;

    public void j() {
    }
}
