// Stand-in for Compose's WindowRecomposer helpers: the composition context stored on a view.
package t1;

public final class z2_2 {
    private z2_2() {
    }

    public static Object b(android.view.View view) {
        return view.getTag(com.lormelin.hub.root.R.id.androidx_compose_ui_view_composition_context);
    }
}
