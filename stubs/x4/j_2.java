// Stand-in for the iterator of an Iterable-backed kotlin sequence under a renamed name.
package x4;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class j_2 implements Iterator, KMappedMarker {
    private final Iterator source;

    public j_2(app.sequence.IterableSequence sequence) {
        this.source = ((Iterable) sequence.source).iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
