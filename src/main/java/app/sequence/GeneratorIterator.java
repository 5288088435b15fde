/*
 * A single iterator class serving three kinds of source, chosen by constructor. Kind 0 walks a
 * SourceSequence: the first element comes from its seed function, each later one from its next
 * function applied to the previous element, and the walk ends at the first null. Kind 1 delegates
 * hasNext and next to the SequenceBuilderIterator stored in value, and its remove goes to the e0_2
 * set. Kind 2 follows links through a map starting from a given key, counts the returned entries
 * in index, and stops when that count reaches the map's size.
 */
package app.sequence;

import a1.n0_2;

import collect.table.c0_2;
import collect.table.e0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class GeneratorIterator implements java.util.Iterator, KMappedMarker {

    /**
     * Kind 0 keeps the last generated element here, kind 1 the delegate iterator, and kind 2 the
     * key of the next entry to return.
     */
    public Object value;
    /**
     * For kind 0: -2 before the seed has run, -1 after an element was handed out, 1 when value is
     * ready, 0 at the end. For kind 1, -1 makes remove do nothing. For kind 2 it counts the
     * entries returned.
     */
    public int index;
    public final Object source;
    // 0: generated sequence, 1: builder-backed iteration with removal, 2: linked persistent set
    public final int kind;

    public GeneratorIterator(SourceSequence sourceSequence) {
        this.kind = 0;
        this.source = sourceSequence;
        // -2 marks that the seed function has not run yet.
        this.index = -2;
    }

    public GeneratorIterator(e0_2 set) {
        this.kind = 1;
        this.source = set;
        this.index = -1;
        this.value = b4.a_2.y(new c0_2(set, this, null));
    }

    /**
     * index keeps its default of 0, and obj is the first key looked up in the map.
     */
    public GeneratorIterator(Object obj, Map persistentOrderedSet) {
        this.kind = 2;
        this.value = obj;
        this.source = persistentOrderedSet;
    }

    /**
     * Used only by kind 0, because it casts source to SourceSequence.
     */
    public void computeNext() {
        int index = this.index;
        SourceSequence sourceSequence = (SourceSequence) this.source;
        Object next;
        if (index == -2) {
            // The first element comes from the seed function
            next = ((Function0) sourceSequence.source).invoke();
        } else {
            Function1 nextFunction = (Function1) sourceSequence.extra;
            Object value = this.value;
            next = nextFunction.invoke(value);
        }
        this.value = next;
        // A null result ends the sequence and is never returned itself. Example: with a next
        // function that halves an even number and returns null for an odd one, seed 8 yields 8, 4,
        // 2, 1.
        this.index = next == null ? 0 : 1;
    }

    public final boolean hasNext() {
        switch (kind) {
            case 0:
                // A negative index means no element is ready, and both -2 and -1 lead to computing
                // the next one.
                if (this.index < 0) {
                    computeNext();
                }
                return this.index == 1;
            case 1:
                return ((SequenceBuilderIterator) value).hasNext();
            default:
                // Kind 2 ends after exactly as many entries as the map holds.
                return this.index < ((Map) source).size();
        }
    }

    public final Object next() {
        Object value;
        switch (kind) {
            case 0:
                if (this.index < 0) {
                    computeNext();
                }
                if (this.index != 0) {
                    value = this.value;
                    // Setting -1 rather than -2 makes the next step apply the next function to
                    // this value instead of calling the seed again.
                    this.index = -1;
                } else {
                    n0_2.t();
                    value = null;
                }
                return value;
            case 1:
                return ((SequenceBuilderIterator) this.value).next();

            default:
                if (hasNext()) {
                    value = this.value;
                    this.index++;
                    // The current key must still be found in the map; a miss stops iteration with
                    // ConcurrentModificationException instead of continuing down the chain.
                    Object link = ((Map) source).get(value);
                    if (link == null) {
                        throw new ConcurrentModificationException("Hash code of an element (" +
                                value +
                                ") has changed after it was added to the persistent set.");
                    }
                    this.value = ((n0.a_2) link).b;
                } else {
                    n0_2.t();
                    value = null;
                }
                return value;
        }
    }

    public final void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                // remove acts only when index holds a position, and it then resets index to -1, so
                // a second remove without a new next does nothing.
                int i = this.index;
                if (i != -1) {
                    ((e0_2) this.source).k(i);
                    this.index = -1;
                }
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
