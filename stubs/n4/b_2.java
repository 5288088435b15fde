// Stand-in for kotlin.collections.AbstractIterator under a renamed name: subclasses compute the next value in a().
package n4;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class b_2 implements Iterator, KMappedMarker {
    // 0: not computed, 1: e holds the next value, 2: done, 3: a() failed.
    public int d;
    public Object e;

    // Sets e and d = 1 for the next value, or d = 2 at the end.
    public abstract void a();

    @Override
    public final boolean hasNext() {
        switch (d) {
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                throw new IllegalArgumentException("Failed requirement.");
            default:
                d = 3;
                a();
                return d == 1;
        }
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        d = 0;
        return e;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
