/*
 * Holds a source and an extra object whose meaning depends on kind. Kind 0 pairs a seed function
 * with a next function for GeneratorIterator. Kind 1 pairs a FilteringSequence with a b0.b1_2
 * value that sortWith uses as the ordering. The File constructor sets kind 2 and passes this
 * instance to x4.f_2.
 */
package app.sequence;

import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.ArrayList;

public final class SourceSequence implements Sequence {
    public final Object source;
    public final Object extra;
    // 0: generated sequence, 1: sorted sequence, otherwise: file tree walk
    public final int kind;

    public SourceSequence(Object source, int kind, Object extra) {
        this.kind = kind;
        this.source = source;
        this.extra = extra;
    }

    public SourceSequence(File file, x4.h_2 walkOptions) {
        this.kind = 2;
        
        this.source = file;
        this.extra = walkOptions;
    }

    public final java.util.Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new GeneratorIterator(this);
            case 1:
                // Sorting is eager: every iterator call drains the whole FilteringSequence into a
                // new list and sorts it, so the cost is paid again on each iteration.
                ArrayList sortedList = SequencesKt.toMutableList((FilteringSequence) this.source);
                CollectionsKt.sortWith(sortedList, (b0.b1_2) this.extra);
                return sortedList.iterator();
            default:
                return new x4.f_2(this);
        }
    }
}
