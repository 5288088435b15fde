// Stand-in for a Compose text input source.
package z;

public final class p_2 {
}
