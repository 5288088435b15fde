package app.sequence;

import java.util.HashSet;

/**
 * Yields each source element whose key has not been seen yet; the first element with a given key
 * wins.
 */
public final class DistinctIterator extends n4.b_2 {
    public final java.util.Iterator source;

    public final z4.c_2 keySelector;

    public final HashSet seen;

    public DistinctIterator(java.util.Iterator source, z4.c_2 keySelector) {
        this.source = source;
        this.keySelector = keySelector;
        
        this.seen = new HashSet();
    }

    @Override
    public final void a() {
        while (this.source.hasNext()) {
            Object next = this.source.next();
            // HashSet.add returns false for a repeated key, so later duplicates are skipped.
            if (this.seen.add(this.keySelector.h(next))) {
                this.e = next;
                this.d = 1;
                return;
            }
        }
        this.d = 2;
    }
}
