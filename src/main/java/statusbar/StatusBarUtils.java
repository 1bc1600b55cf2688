package statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Status bar styling for full-screen screens: a transparent bar that the layout draws under, with
 * dark or light icons.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /**
     * Transparent status bar over the content; darkIcons = true gives dark icons for light
     * screens.
     */
    public static void setStatusBar(Activity activity, boolean darkIcons) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        new WindowInsetsControllerCompat(window, decor).setAppearanceLightStatusBars(darkIcons);
    }

    /**
     * Light status bar icons, for dark screens.
     */
    public static void setDarkMode(Activity activity) {
        Window window = activity.getWindow();
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(false);
    }
}
