// Stand-in for kotlin.Pair under a renamed name, with first/second read as d/e.
package m4;

public final class f_2 extends Pair {
    public final Object d;
    public final Object e;

    public f_2(Object first, Object second) {
        super(first, second);
        this.d = first;
        this.e = second;
    }
}
