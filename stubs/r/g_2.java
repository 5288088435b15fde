// Stand-in for Compose's Arrangement.spacedBy; spacing stays inert.
package r;

public class g_2 implements b_2, layout.VerticalArrangement {
    public g_2(float space) {
    }
}
