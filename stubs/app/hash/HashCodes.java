// Stand-in for an R8-outlined data-class hashCode step under a readable name.
package app.hash;

public final class HashCodes {
    private HashCodes() {
    }

    // (h + hash(value)) * m
    public static int combine(int h, int m, long value) {
        return app.hashing.Hashes.mixLong(h, m, value);
    }
}
