package app.sequence;

import kotlin.jvm.functions.Function1;

import java.util.HashSet;

/**
 * Yields each source element whose key has not been seen yet; the first element with a given key
 * wins.
 */
public final class DistinctIterator extends n4.b_2 {
    public final java.util.Iterator source;

    public final Function1 keySelector;

    public final HashSet seen;

    public DistinctIterator(java.util.Iterator source, Function1 keySelector) {
        this.source = source;
        this.keySelector = keySelector;
        
        this.seen = new HashSet();
    }

    @Override
    public final void a() {
        while (this.source.hasNext()) {
            Object next = this.source.next();
            // HashSet.add returns false for a repeated key, so later duplicates are skipped.
            if (this.seen.add(this.keySelector.invoke(next))) {
                this.e = next;
                this.d = 1;
                return;
            }
        }
        this.d = 2;
    }
}
