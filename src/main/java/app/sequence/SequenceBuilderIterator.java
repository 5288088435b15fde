package app.sequence;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * The iterator of an iterator { } builder block: values come as the suspend block yields them.
 */
public final class SequenceBuilderIterator implements java.util.Iterator, KMappedMarker {
    public final java.util.Iterator builder;

    // block is the suspend body: (SequenceScope, Continuation) -> Object.
    public SequenceBuilderIterator(kotlin.jvm.functions.Function2 block) {
        this.builder = kotlin.sequences.SequencesKt.iterator(block);
    }

    @Override
    public boolean hasNext() {
        return builder.hasNext();
    }

    @Override
    public Object next() {
        return builder.next();
    }
}
