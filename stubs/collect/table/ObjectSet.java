// Stand-in for androidx.collection MutableScatterSet: open addressing with one control byte per slot packed in
// `metadata` (full slot: byte < 0x80, 0x80 empty, 0xFE deleted, 0xFF sentinel after the last slot), as callers scan it.
package collect.table;

import java.util.Arrays;
import java.util.Objects;

public class ObjectSet {
    private static final long ALL_EMPTY = 0x8080808080808080L;
    private static final int EMPTY = 0x80;
    private static final int DELETED = 0xFE;

    public long[] metadata = {ALL_EMPTY | 0xFFL};
    public Object[] elements = new Object[0];
    protected int size;
    // Full and deleted slots; kept under 7/8 of the capacity so probing always meets an empty slot.
    private int used;

    public ObjectSet() {
        storageChanged();
    }

    // Called when metadata/elements are replaced by new arrays.
    protected void storageChanged() {
    }

    private int control(int index) {
        return (int) (metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFF;
    }

    private void setControl(int index, int value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = (metadata[index >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private static int hash(Object element) {
        return Objects.hashCode(element) * 0x9E3779B9;
    }

    private int find(Object element) {
        int capacity = elements.length;
        if (capacity == 0) return -1;
        int h = hash(element);
        for (int i = (h >>> 7) % capacity; ; i = (i + 1) % capacity) {
            int c = control(i);
            if (c == EMPTY) return -1;
            if (c == (h & 0x7F) && Objects.equals(elements[i], element)) return i;
        }
    }

    public boolean contains(Object element) {
        return find(element) >= 0;
    }

    public boolean add(Object element) {
        if (find(element) >= 0) return false;
        if ((used + 1) * 8 > elements.length * 7) resize();
        put(element);
        return true;
    }

    private void put(Object element) {
        int capacity = elements.length;
        int h = hash(element);
        int i = (h >>> 7) % capacity;
        while (control(i) < EMPTY) i = (i + 1) % capacity;
        if (control(i) == EMPTY) used++;
        setControl(i, h & 0x7F);
        elements[i] = element;
        size++;
    }

    // Capacity is 2^n - 1 as in the library's layout; the table grows when mostly full.
    private void resize() {
        int capacity = elements.length;
        int newCapacity = capacity == 0 ? 7 : size * 2 >= capacity ? capacity * 2 + 1 : capacity;
        Object[] old = elements;
        long[] oldMetadata = metadata;
        // One byte per slot, the sentinel and 7 cloned bytes, rounded up to whole words.
        metadata = new long[(newCapacity + 1 + 7 + 7) >> 3];
        elements = new Object[newCapacity];
        fillEmpty();
        size = 0;
        for (int i = 0; i < old.length; i++) {
            int shift = (i & 7) << 3;
            if (((oldMetadata[i >> 3] >>> shift) & 0xFF) < EMPTY) put(old[i]);
        }
        storageChanged();
    }

    private void fillEmpty() {
        Arrays.fill(metadata, ALL_EMPTY);
        setControl(elements.length, 0xFF);
        used = 0;
    }

    public void clear() {
        fillEmpty();
        Arrays.fill(elements, null);
        size = 0;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    protected void removeElementAt(int index) {
        setControl(index, DELETED);
        elements[index] = null;
        size--;
    }
}
