// Stand-in for Compose's Alignment.Vertical under a readable name (alias of t0.h_2).
package ui;

public interface VerticalAlignment extends t0.h_2 {
}
