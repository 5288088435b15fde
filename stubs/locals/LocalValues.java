// Stand-in for Compose's CompositionLocalMap under a readable name (p0.d_2 implements it).
package locals;

public interface LocalValues {
}
