package app.launcher2;

import java.util.HashMap;
import java.util.Map;

/**
 * Loaded images by key for the screen's lifetime. A key that maps to an entry has been loaded,
 * even when the load gave no image, so it is not loaded again.
 */
public final class ImageCache {
    public final Map<String, CacheEntry> entries = new HashMap<>();
}
