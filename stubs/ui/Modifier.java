// Stand-in for Compose's Modifier under a readable name (alias of t0.q_2).
package ui;

public interface Modifier extends t0.q_2 {
}
