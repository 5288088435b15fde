// Stand-in for an R8-outlined data-class hashCode step under a readable name (the value comes first).
package app.mixing;

public final class HashUtils {
    private HashUtils() {
    }

    // (h + value) * m
    public static int mixInt(int value, int h, int m) {
        return (h + Integer.hashCode(value)) * m;
    }
}
