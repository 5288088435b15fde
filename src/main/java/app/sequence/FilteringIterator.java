/*
 * Lazily yields the elements of the owner's source for which the predicate returns the owner's
 * expected boolean. state is -1 before the next match has been looked for, 1 while nextValue holds
 * a match, and 0 once the source is exhausted. hasNext and next call computeNext only from state
 * -1, so repeated hasNext calls never skip an element.
 */
package app.sequence;

import a1.n0_2;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class FilteringIterator implements java.util.Iterator, KMappedMarker {
    public final java.util.Iterator sourceIterator;
    public Object nextValue;
    public final FilteringSequence owner;
    public int state;

    public FilteringIterator(FilteringSequence filteringSequence) {
        this.owner = filteringSequence;
        // The source iterator is obtained once, when this iterator is constructed.
        this.sourceIterator = filteringSequence.source.iterator();
        this.state = -1;
    }

    public final void computeNext() {
        while (this.sourceIterator.hasNext()) {
            Object next = this.sourceIterator.next();
            // The predicate's result is cast to Boolean and compared with expected, so when
            // expected is false the elements the predicate rejects are the ones kept.
            if (((Boolean) this.owner.predicate.invoke(next)).booleanValue() == this.owner.expected) {
                this.nextValue = next;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    public final boolean hasNext() {
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1;
    }

    public final Object next() {
        if (this.state == -1) {
            computeNext();
        }
        if (this.state != 0) {
            Object obj = this.nextValue;
            // Clearing nextValue and resetting state to -1 makes the following call search the
            // source again.
            this.nextValue = null;
            this.state = -1;
            return obj;
        }
        n0_2.t();
        return null;
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
