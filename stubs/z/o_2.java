// Stand-in for a Compose text collector target.
package z;

public final class o_2 {
}
