// Stand-in for Compose's Shape; shapes stay inert.
package a1;

public interface s_2 {
}
