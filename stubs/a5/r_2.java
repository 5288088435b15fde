// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under a renamed name (element as d).
package a5;

public final class r_2 {
    public boolean d;
}
