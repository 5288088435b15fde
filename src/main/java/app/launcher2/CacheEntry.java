package app.launcher2;

/** One loaded image in an ImageCache; value is null when the load gave no image. */
public final class CacheEntry {
    public final Object value;

    public CacheEntry(Object value) {
        this.value = value;
    }
}
