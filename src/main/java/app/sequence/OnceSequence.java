/*
 * Allows the wrapped sequence to be iterated at most once: getAndSet(null) atomically takes the
 * sequence and clears the slot, so concurrent callers cannot both receive it, and any later call
 * passes the message to n0_2.q.
 */
package app.sequence;

import a1.n0_2;

public final class OnceSequence implements Sequence {
    public final java.util.concurrent.atomic.AtomicReference source;

    public OnceSequence(Sequence sequence) {
        this.source = new java.util.concurrent.atomic.AtomicReference(sequence);
    }

    @Override
    public final java.util.Iterator iterator() {
        Sequence sequence = (Sequence) this.source.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        }
        n0_2.q("This sequence can be consumed only once.");
        return null;
    }
}
