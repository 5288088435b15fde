// Stand-in for androidx.activity.SystemBarStyle, fixed to SystemBarStyle.dark(Color.TRANSPARENT).
package activity;

import android.graphics.Color;

public final class BarStyle {
    // The bar's background: transparent in light and dark mode alike.
    public final int scrim = Color.TRANSPARENT;
}
