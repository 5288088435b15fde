/*
 * Wraps an i5.c_2 as an Iterable; each call to iterator builds a new i5.b_2 over the same wrapped
 * object.
 */
package app.sequence;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class SequenceIterable implements Iterable, KMappedMarker {
    public final i5.c_2 $this_asIterable;

    public SequenceIterable(i5.c_2 charIterable) {
        this.$this_asIterable = charIterable;
    }

    @Override  
    public final Iterator iterator() {  
        return new i5.b_2($this_asIterable);  
    }  
}
