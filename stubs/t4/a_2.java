// Stand-in for kotlin.enums.EnumEntries under a renamed name (size as a).
package t4;

import java.util.AbstractList;

public final class a_2<E> extends AbstractList<E> {
    private final E[] entries;

    public a_2(E[] entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }

    public int a() {
        return entries.length;
    }
}
