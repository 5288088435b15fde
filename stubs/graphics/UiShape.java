// Stand-in for Compose's Shape under a readable name (alias of a1.s_2).
package graphics;

public interface UiShape extends a1.s_2 {
}
