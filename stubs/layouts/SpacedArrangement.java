// Stand-in for Compose's Arrangement.spacedBy under a readable name (alias of r.g_2).
package layouts;

public final class SpacedArrangement extends r.g_2 {
    public SpacedArrangement(float space) {
        super(space);
    }
}
