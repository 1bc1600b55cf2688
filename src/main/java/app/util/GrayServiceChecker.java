package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.util.GrayService;

import java.util.List;

/**
 * Tells whether the keep-alive foreground service {@link GrayService} runs, and starts it on
 * request. The game rooms start it when a game begins and stop it when they leave.
 */
public final class GrayServiceChecker {

    private static Context appContext;

    private GrayServiceChecker() {
    }

    /**
     * Remembers the application context for the later checks and, when {@code start} is set,
     * starts the service if it is not running. {@code refresh} asks for the state at once.
     */
    public static boolean check(Activity activity, boolean start, boolean refresh) {
        appContext = activity.getApplicationContext();
        boolean running = refresh && isRunning();
        if (start && !running) {
            activity.startService(new Intent(activity, GrayService.class));
            running = true;
        }
        return running;
    }

    @SuppressWarnings("deprecation")
    public static boolean isRunning() {
        if (appContext == null) {
            return false;
        }
        ActivityManager manager = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = manager == null ? null : manager.getRunningServices(Integer.MAX_VALUE);
        if (services != null) {
            for (ActivityManager.RunningServiceInfo info : services) {
                if (GrayService.class.getName().equals(info.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isServiceRunning() {
        return isRunning();
    }

    public static boolean isEnabled() {
        return isRunning();
    }
}
