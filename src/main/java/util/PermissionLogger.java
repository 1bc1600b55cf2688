package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers, per permission, whether the system would still show its rationale after the last
 * answer; false after a denial means the user chose "don't ask again".
 */
public final class PermissionLogger {
    public static final String PREFS = "permission_log";

    private PermissionLogger() {
    }

    public static void record(Context context, String permission, boolean shouldShowRationale) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putBoolean(permission, shouldShowRationale).apply();
    }
}
