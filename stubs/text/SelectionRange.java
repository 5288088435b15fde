// Stand-in for Compose's TextRange: start and end packed in one long (start << 32 | end).
package text;

public final class SelectionRange {
    public static final long ZERO = 0L;
    public static final int stable = 0;

    public final long packedValue;

    /**
     * Any packed value is taken unchecked; Compose's TextRange(start, end) requires both to be
     * non-negative.
     */
    public SelectionRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean rangesEqual(long a, long b) {
        return a == b;
    }

    public static String describe(long range) {
        return "TextRange(" + (int) (range >> 32) + ", " + (int) range + ')';
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SelectionRange range && range.packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return describe(packedValue);
    }
}
