// Stand-in for a Compose foundation gesture callback target (gestures stay inert here).
package o;

public final class k_2 {
}
