/*
 * Keeps install-tracking debug logging behind a switch that is fixed off; log writes whenever it
 * is called, so gating on isEnabled is left to each caller.
 */
package com.gz.common.ui.tools.installSdk;

import android.util.Log;

/**
 * Debug log of the install tracking; off unless enabled.
 */
public abstract class Logger {

    private static final String TAG = "OpenInstall";
    private static final boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void log(String msg, Throwable t) {
        Log.d(TAG, msg, t);
    }
}
