// Stand-in for kotlin.jvm.internal.ArrayIterator under a renamed name; the same class also gives
// the iterator of a ConstrainedSequence (the source's own iterator).
package a5;

import java.util.Iterator;

public final class b_2 implements Iterator<Object> {
    private final Iterator<?> inner;

    public b_2(app.sequence.ConstrainedSequence sequence) {
        this.inner = sequence.source.iterator();
    }

    public b_2(int tag, Object[] array) {
        this.inner = kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
    }

    @Override
    public boolean hasNext() {
        return inner.hasNext();
    }

    @Override
    public Object next() {
        return inner.next();
    }
}
