package app.launcher2;

import java.util.HashMap;
import java.util.Map;

/**
 * Per-screen cache of the catalog sheets: feature details loaded per add-on key, and which keys
 * already showed their details (so a revisit skips the delay).
 */
public final class DownloadSource {
    public final Map<String, FeatureDetailsCacheEntry> detailsCache = new HashMap<>();
    public final Map<String, Boolean> cache = new HashMap<>();
    // The catalog icons loaded on this screen, and the context their loads read files and cache through.
    public final ImageCache icons = new ImageCache();
    public final android.content.Context context;

    public DownloadSource(android.content.Context context) {
        this.context = context;
    }
}
