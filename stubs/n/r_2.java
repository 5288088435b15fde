// Stand-in for Compose's clickable node (target of press gestures).
package n;

public final class r_2 {
}
