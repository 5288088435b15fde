// Stand-in for kotlin.ranges.IntProgression under a renamed name.
package f5;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public class b_2 implements Iterable, KMappedMarker {
    public final int d;
    public final int e;
    public final int f;

    public b_2(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.d = first;
        this.e = last;
        this.f = step;
    }

    @Override
    public Iterator iterator() {
        return new c_2(d, e, f);
    }
}
