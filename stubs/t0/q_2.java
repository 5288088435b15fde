// Stand-in for Compose's Modifier: the type of every modifier value.
package t0;

public interface q_2 {
}
