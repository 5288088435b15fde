/*
 * Immutable byte cap with value equality on that cap alone; its hash and text form also include a
 * fixed file count of 256 that is not stored.
 */
package app.launcher3;

public final class CacheLimit {
    public final long maxBytes;

    public CacheLimit(long maxBytes) {
        this.maxBytes = maxBytes;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CacheLimit)) {
                return false;
            }
            if (this.maxBytes != ((CacheLimit) obj).maxBytes) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The fixed 256 enters every hash the same way, so equal maxBytes always give equal
        // hashes.
        return Long.hashCode(this.maxBytes) + (Integer.hashCode(256) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CacheLimit(maxFiles=256, maxBytes=");
        sb.append(this.maxBytes);
        sb.append(")");
        return sb.toString();
    }
}
