package app.sequence;

/**
 * Name under which callers build a FilteringSequence; every pass goes to that sequence.
 */
public final class FilteredSequence implements Sequence {
    public final FilteringSequence filter;

    public FilteredSequence(Sequence sequence, boolean expected, z4.c_2 predicate) {
        this.filter = new FilteringSequence(sequence, expected, predicate);
    }

    @Override
    public java.util.Iterator iterator() {
        return filter.iterator();
    }
}
