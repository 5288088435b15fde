// Stand-in for Compose's HapticFeedback.
package i1;

public interface a_2 {
}
