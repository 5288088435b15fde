// Stand-in for Compose's bring-into-view request (the rectangle to show).
package n;

public interface h_2 {
}
