/*
 * Lazy sequence whose iterator either drops elements with a repeated key, using transform as the
 * key selector, or maps each element through TransformIterator. A new iterator is made on every
 * call, so the keys DistinctIterator has seen start empty each time.
 */
package app.sequence;

import kotlin.jvm.functions.Function1;

public final class TransformSequence implements Sequence {
    // 0: distinct by the selector, otherwise: transform each element
    public final int kind;
    public final Sequence source;
    public final Function1 transform;

    public TransformSequence(Sequence sequence, Function1 callback, int kind) {
        this.kind = kind;
        
        this.source = sequence;
        this.transform = callback;
    }

    @Override  
    public final java.util.Iterator iterator() {  
        switch (this.kind) {  
            case 0:
                return new DistinctIterator(this.source.iterator(), this.transform);  
            default:
                return new TransformIterator(this);  
        }  
    } 
}
