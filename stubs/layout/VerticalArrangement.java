// Stand-in for Compose's Arrangement.Vertical under a readable name (alias of r.d_2).
package layout;

public interface VerticalArrangement extends r.d_2 {
}
