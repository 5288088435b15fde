// Stand-in for Compose's TransitionData (fade, slide, size change, scale); inert.
package l;

public final class x0_2 {
    public x0_2(Object fade, v0_2 slide, Object changeSize, p0_2 scale, Object effects, int mask) {
    }
}
