// Stand-in for a Compose foundation gesture callback type.
package n;

public final class f_2 {
}
