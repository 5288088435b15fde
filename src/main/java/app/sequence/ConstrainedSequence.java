/*
 * Wraps a sequence whose iterator is built by a5.b_2 from this instance; take returns this
 * instance, so constrainOnce never wraps it a second time.
 */
package app.sequence;

public final class ConstrainedSequence implements Sequence, TakeableSequence {
    public final Sequence source;

    public ConstrainedSequence(Sequence sequence) {
        this.source = sequence;
    }

    @Override
    public final java.util.Iterator iterator() {
        return new a5.b_2(this);
    }

    @Override
    public final Sequence take() {
        return this;
    }
}
