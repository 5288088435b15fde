package app.sequence;

import kotlin.jvm.functions.Function1;

/**
 * Name under which callers build a FilteringSequence; every pass goes to that sequence.
 */
public final class FilteredSequence implements Sequence {
    public final FilteringSequence filter;

    public FilteredSequence(Sequence sequence, boolean expected, Function1 predicate) {
        this.filter = new FilteringSequence(sequence, expected, predicate);
    }

    @Override
    public java.util.Iterator iterator() {
        return filter.iterator();
    }
}
