package app.sequence;

import java.util.Iterator;

public final class SequenceIterable implements Iterable, b5.a_2 {
    public final i5.c_2 $this_asIterable;

    public SequenceIterable(i5.c_2 charIterable) {
        this.$this_asIterable = charIterable;
    }

    /**
     * Each call builds a new iterator over the same source.
     */
    @Override  
    public final Iterator iterator() {  
        return new i5.b_2($this_asIterable);  
    }  
}
