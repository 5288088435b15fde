/*
 * A Sequence that supplies its own take result; constrainOnce returns take() for such sequences
 * instead of wrapping them.
 */
package app.sequence;

public interface TakeableSequence extends Sequence {
    Sequence take();
}
