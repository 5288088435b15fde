// Stand-in for kotlin.collections.builders.MapBuilder's storage under a readable name: the parts its iterators use.
package hashing;

public class HashStorage {
    // Per entry index: its hash slot, or negative once the entry is removed.
    public int[] slots = new int[0];
    // Entry indices in use so far (removed ones included).
    public int length;
    public int modCount;

    // A builder stays mutable here; nothing freezes it.
    public void ensureMutable() {
    }

    public void removeAt(int index) {
        slots[index] = -1;
        modCount++;
    }
}
