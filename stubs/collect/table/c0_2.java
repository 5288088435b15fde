// Stand-in for the suspend body that iterates a MutableScatterSet (the Kotlin j.c0_2) for its mutable iterator:
// before each element is yielded, the owner's index is set to that element's slot so remove() can drop it.
package collect.table;

import app.sequence.GeneratorIterator;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class c0_2 implements Function2 {
    private final e0_2 set;
    private final GeneratorIterator owner;

    public c0_2(e0_2 set, GeneratorIterator owner, Continuation completion) {
        this.set = set;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Iterator slots = new Iterator() {
            int next = seek(0);

            int seek(int from) {
                long[] metadata = set.metadata;
                int capacity = set.elements.length;
                while (from < capacity && ((metadata[from >> 3] >>> ((from & 7) << 3)) & 0xFF) >= 0x80) from++;
                return from;
            }

            @Override
            public boolean hasNext() {
                return next < set.elements.length;
            }

            @Override
            public Object next() {
                owner.index = next;
                Object element = set.elements[next];
                next = seek(next + 1);
                return element;
            }
        };
        return ((SequenceScope) scope).yieldAll(slots, (Continuation) continuation);
    }
}
