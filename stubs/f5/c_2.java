// Stand-in for kotlin.ranges.IntProgressionIterator under a renamed name: f is hasNext.
package f5;

import java.util.NoSuchElementException;

public final class c_2 extends kotlin.collections.IntIterator {
    private final int step;
    private final int last;
    public boolean f;
    private long next;

    public c_2(int first, int last, int step) {
        this.step = step;
        this.last = last;
        this.next = first;
        this.f = step > 0 ? first <= last : first >= last;
    }

    @Override
    public boolean hasNext() {
        return f;
    }

    @Override
    public int nextInt() {
        if (!f) {
            throw new NoSuchElementException();
        }
        int value = (int) next;
        next += step;
        f = step > 0 ? next <= last : next >= last;
        return value;
    }
}
