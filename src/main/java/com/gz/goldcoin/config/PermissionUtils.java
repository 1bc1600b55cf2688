/*
 * Thin helpers over the AndroidX permission calls: one checks that all the given permissions are
 * held, and one requests permissions whose answer comes back through the activity's callback.
 */
package com.gz.goldcoin.config;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public abstract class PermissionUtils {

    /**
     * True only when every permission is granted.
     */
    public static boolean hasSelfPermissions(Context context, String... permissions) {
        // Stops at the first denied permission; an empty list returns true, since no check fails.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The result comes back to the activity's onRequestPermissionsResult with requestCode.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
