// Stand-in for androidx.activity.EdgeToEdge's file-level constants.
package activity;

import android.graphics.Color;

public final class EdgeToEdgeDefaults {
    private EdgeToEdgeDefaults() {
    }

    /**
     * Only the light scrim; androidx also defines a dark one.
     */
    public static final int DEFAULT_SCRIM = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
}
