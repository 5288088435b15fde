// Stand-in for Compose's FontFamily; c is Monospace, inert.
package g2;

public abstract class p_2 {
    public static final p_2 c = new p_2() {
    };
}
