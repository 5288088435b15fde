// Stand-in for the iterator of kotlin.text.DelimitedRangesSequence under a renamed name; yields IntRange ranges.
package i5;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ranges.IntRange;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class b_2 implements Iterator, KMappedMarker {
    private final c_2 owner;
    // -1: not computed yet, 0: done, 1: nextItem ready.
    private int nextState = -1;
    private int currentStartIndex;
    private int nextSearchIndex;
    private IntRange nextItem;

    public b_2(c_2 owner) {
        this.owner = owner;
        int start = Math.max(0, Math.min(owner.b, owner.a.length()));
        this.currentStartIndex = start;
        this.nextSearchIndex = start;
    }

    /**
     * Unlike Kotlin's DelimitedRangesSequence, no item limit is counted here, so splitting never
     * stops early and always runs to the end of the input.
     */
    private void calcNext() {
        CharSequence input = owner.a;
        if (nextSearchIndex < 0) {
            nextState = 0;
            nextItem = null;
            return;
        }
        if (nextSearchIndex > input.length()) {
            nextItem = new IntRange(currentStartIndex, input.length() - 1);
            nextSearchIndex = -1;
        } else {
            kotlin.Pair match = (kotlin.Pair) owner.c.invoke(input, nextSearchIndex);
            if (match == null) {
                nextItem = new IntRange(currentStartIndex, input.length() - 1);
                nextSearchIndex = -1;
            } else {
                int index = (Integer) match.getFirst();
                int length = (Integer) match.getSecond();
                nextItem = new IntRange(currentStartIndex, index - 1);
                currentStartIndex = index + length;
                // An empty match moves one character on so the search always advances.
                nextSearchIndex = currentStartIndex + (length == 0 ? 1 : 0);
            }
        }
        nextState = 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (nextState == -1) {
            calcNext();
        }
        if (nextState == 0) {
            throw new NoSuchElementException();
        }
        IntRange result = nextItem;
        nextItem = null;
        nextState = -1;
        return result;
    }
}
