/*
 * Yields only the source elements whose selector key has not appeared before, in source order, and
 * keeps every key in seen for the iterator's whole life. Example: keys 1, 2, 1, 3 yield the first,
 * second and fourth elements.
 */
package app.sequence;

import kotlin.collections.AbstractIterator;
import kotlin.jvm.functions.Function1;

import java.util.HashSet;

public final class DistinctIterator extends AbstractIterator {
    public final java.util.Iterator source;

    public final Function1 keySelector;

    public final HashSet seen;

    public DistinctIterator(java.util.Iterator source, Function1 keySelector) {
        this.source = source;
        this.keySelector = keySelector;
        
        this.seen = new HashSet();
    }

    @Override
    protected final void computeNext() {
        while (this.source.hasNext()) {
            Object next = this.source.next();
            // HashSet.add returns false for a repeated key, so duplicates are skipped; a null key
            // is accepted once.
            if (this.seen.add(this.keySelector.invoke(next))) {
                setNext(next);
                return;
            }
        }
        done();
    }
}
