// Stand-in for kotlin.ranges.IntRange under a renamed name: d is first, e is last.
package f5;

public final class d_2 extends b_2 {
    public d_2(int first, int last, int step) {
        super(first, last, step);
    }
}
