// Stand-in for kotlin.collections.ArraysKt.getOrNull under a readable name (index first).
package app.collections;

public final class ArrayOps {
    private ArrayOps() {
    }

    public static Byte getOrNull(int index, byte[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }
}
