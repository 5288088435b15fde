// Stand-in for Compose's Alignment.Horizontal under a readable name (alias of t0.g_2).
package ui;

public interface HorizontalAlign extends t0.g_2 {
}
