// Stand-in for androidx.activity's EdgeToEdge implementation below API 28 (base of the newer ones).
package activity;

import android.view.View;
import android.view.Window;

public class EdgeToEdgeLegacy {
    // Lets the content draw behind transparent system bars; dark bars get light icons.
    @SuppressWarnings("deprecation")
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View decorView,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        int flags = decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        if (statusBarIsDark) flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (navigationBarIsDark) flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        decorView.setSystemUiVisibility(flags);
        window.setStatusBarColor(statusBarStyle.scrim);
        window.setNavigationBarColor(navigationBarStyle.scrim);
    }

    public void adjustLayoutInDisplayCutoutMode(Window window) {
    }
}
