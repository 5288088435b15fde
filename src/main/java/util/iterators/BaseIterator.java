/*
 * Provides the shared state and steps for iterators over a HashStorage held in map: a slot index,
 * the modification count seen at the last change, and the last returned slot for removal.
 * readShort instead treats map as a ByteBuffer, with lastReturned as its base offset and
 * expectedModCount as its bound.
 */
package util.iterators;

import common.Logger;
import common.ObjectPool;

import java.nio.ByteBuffer;

import hashing.HashStorage;

/**
 * Shared base for iterators over a {@link HashStorage}; {@link #readShort(int)} reads
 * from a {@link ByteBuffer} held in {@link #map} instead.
 */
public abstract class BaseIterator {
    public Object map;
    public int expectedModCount;
    public int index;
    public int lastReturned;

    public BaseIterator() {
        // The shared pool is created on the first construction only. The int constructor skips
        // this step.
        if (ObjectPool.shared == null) {
            ObjectPool.shared = new ObjectPool(16, false);
        }
    }

    /**
     * For example, with lastReturned 100 and bound 8, readShort(4) reads the short at byte 104,
     * while readShort(8) returns 0.
     */
    public int readShort(int offset) {
        if (offset < expectedModCount) {
            return ((ByteBuffer) map).getShort(lastReturned + offset);
        }
        return 0;
    }

    public void checkModCount() {
        if (((HashStorage) map).modCount != expectedModCount) {
            Logger.failConcurrentModification();
        }
    }

    public void skipDeleted() {
        // Slots holding negative values are stepped over, which leaves index at the next live slot
        // or at length.
        while (index < ((HashStorage) map).length && ((HashStorage) map).slots[index] < 0) {
            index++;
        }
    }

    public boolean hasNext() {
        return index < ((HashStorage) map).length;
    }

    public void remove() {
        HashStorage hashStorage = (HashStorage) map;
        checkModCount();
        int i = lastReturned;
        if (i == -1) {
            // lastReturned is -1 until a slot is returned and again after each removal, so
            // removing twice without a new next() fails here.
            Logger.failState("Call next() before removing element from the iterator.");
            return;
        }
        hashStorage.ensureMutable();
        hashStorage.removeAt(i);
        lastReturned = -1;
        // The count is resynced after the iterator's own removal, so the next modification check
        // doesn't treat this change as a concurrent one.
        expectedModCount = hashStorage.modCount;
    }

    public BaseIterator(int ignored) {
    }
}
