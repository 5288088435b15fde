// Stand-in for a Compose foundation gesture callback type.
package y;

public final class a_2 {
}
