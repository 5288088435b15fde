// Stand-in for kotlin.jvm.internal.Ref.LongRef under a renamed name (element as d).
package a5;

public final class v_2 {
    public long d;
}
