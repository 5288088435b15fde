/*
 * Singleton sequence with no elements; take returns the same INSTANCE, so constrainOnce leaves it
 * unwrapped, and generateSequence returns it for a null seed.
 */
package app.sequence;

import kotlin.collections.EmptyIterator;

public final class EmptySequence implements Sequence, TakeableSequence {

    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final java.util.Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public final Sequence take() {
        return INSTANCE;
    }
}
