// Stand-in for Compose's Alignment.Horizontal.
package t0;

public interface g_2 {
}
