// Stand-in for kotlin.sequences.SequencesKt.asIterable over the split ranges of i5.c_2, under a renamed name.
package h5;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class o_2 implements Iterable, KMappedMarker {
    private final i5.c_2 ranges;

    public o_2(i5.c_2 ranges) {
        this.ranges = ranges;
    }

    @Override
    public Iterator iterator() {
        return new i5.b_2(ranges);
    }
}
