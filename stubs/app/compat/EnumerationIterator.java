// Stand-in for kotlin.collections.CollectionsKt.iterator(Enumeration) under a readable name.
package app.compat;

import java.util.Enumeration;
import java.util.Iterator;

public final class EnumerationIterator implements Iterator, b5.a_2 {
    private final Enumeration source;

    public EnumerationIterator(Enumeration source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasMoreElements();
    }

    @Override
    public Object next() {
        return source.nextElement();
    }
}
