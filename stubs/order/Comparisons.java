// Stand-in for kotlin.comparisons.ComparisonsKt.compareValues under a readable name.
package order;

public final class Comparisons {
    private Comparisons() {
    }

    public static int compareValues(long a, long b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
