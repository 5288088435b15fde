// Stand-in for a Compose text placeholder/saver object (cast target only).
package b2;

public final class g0_2 {
}
