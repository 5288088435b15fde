// Stand-in for a Compose foundation node holding an Animatable (c).
package c0;

public final class w_2 {
    public Object c;
}
