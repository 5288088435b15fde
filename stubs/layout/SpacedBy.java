// Stand-in for Compose's Arrangement.spacedBy under a readable name (alias of r.g_2).
package layout;

public final class SpacedBy extends r.g_2 {
    public SpacedBy(float space) {
        super(space);
    }
}
