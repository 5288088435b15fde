/*
 * Lazily maps a TransformSequence: each next call pulls one element from an iterator over the
 * owner's source and passes it through the owner's transform, while hasNext only asks the source.
 */
package app.sequence;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Applies the sequence's transform to each source element as it is read.
 */
public final class TransformIterator implements java.util.Iterator, KMappedMarker {
    public final java.util.Iterator source;
    public final TransformSequence owner;

    public TransformIterator(TransformSequence sequence) {
        this.owner = sequence;
        this.source = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        // The transform runs once per element, and only when next is called; it is read from owner
        // each time rather than cached.
        return owner.transform.invoke(source.next());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
