package app.sequence;

/**
 * Lazy filter; each iterator() starts a new pass over source. With expected false it keeps the
 * elements the predicate rejects.
 */
public final class FilteringSequence implements Sequence {
    public final Sequence source;

    public final boolean expected;

    public final z4.c_2 predicate;

    public FilteringSequence(Sequence sequence, boolean expected, z4.c_2 callback) {
        
        this.source = sequence;
        this.expected = expected;
        this.predicate = callback;
    }

    public final java.util.Iterator iterator() {
        return new FilteringIterator(this);
    }
}
