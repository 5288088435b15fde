/*
 * Describes a lazy filter over source: each call to iterator returns a fresh FilteringIterator,
 * which keeps the elements whose predicate result equals expected.
 */
package app.sequence;

import kotlin.jvm.functions.Function1;

public final class FilteringSequence implements Sequence {
    public final Sequence source;

    public final boolean expected;

    public final Function1 predicate;

    public FilteringSequence(Sequence sequence, boolean expected, Function1 callback) {
        
        this.source = sequence;
        this.expected = expected;
        this.predicate = callback;
    }

    public final java.util.Iterator iterator() {
        return new FilteringIterator(this);
    }
}
