package org.twebrtc;

import android.util.Log;

/**
 * Stand-in for org.twebrtc (Tencent's native WebRTC build, not served): log lines go to
 * android.util.Log.
 */
public class Logging {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
