// Stand-in for the kotlin.collections ArraysKt range check of copyOfRange under a readable name.
package app.checks;

public final class RangeChecks {
    private RangeChecks() {
    }

    public static void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
}
