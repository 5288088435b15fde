// Stand-in for Compose's ContentTransform (enter, exit, size transform); inert.
package l;

public final class x_2 {
    public Object d;

    public x_2(j0_2 enter, k0_2 exit) {
    }
}
