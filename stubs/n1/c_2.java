// Stand-in for Compose's VelocityTracker.
package n1;

public final class c_2 {
}
