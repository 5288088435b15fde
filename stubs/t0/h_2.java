// Stand-in for Compose's Alignment.Vertical.
package t0;

public interface h_2 {
}
