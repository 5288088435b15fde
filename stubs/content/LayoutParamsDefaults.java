// Stand-in for activity-compose DefaultActivityContentLayoutParams.
package content;

import android.view.ViewGroup;

public final class LayoutParamsDefaults {
    private LayoutParamsDefaults() {
    }

    public static final ViewGroup.LayoutParams DEFAULT_LAYOUT_PARAMS =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
