/*
 * Gates Android Log output per level through static flags, and prefixes each message with the
 * class, method and line of the first caller outside this class, found by walking the current
 * stack. Tags are prefixed with "[LogUtil]". setEnabled turns every level on, or else turns each
 * level on only when the boolean preference "debug_config_enableLog_" plus d, i or e is true. That
 * second path reads preferences, so PreferenceUtils must be initialized before it runs.
 */
package com.common.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * Log 封装类
 */
public final class LogUtils {

    public static final LogUtils instance = new LogUtils();

    /**
     * Reads a per-tag switch from preferences, and throws if PreferenceUtils has not been
     * initialized.
     */
    public final boolean isTagEnabled(String tag) {
        return PreferenceUtils.getBoolean("debug_config_enableLog_" + tag, false);
    }

    public static boolean enableAll = false;
    public static boolean enableDebug = false;
    public static boolean enableInfo = false;
    public static boolean enableError = false;

    static {
        // enableAll is false at class load, so every level starts disabled until setEnabled is
        // called.
        enableDebug = enableAll;
        enableInfo = enableAll;
        enableError = enableAll;
    }

    public static final void setEnabled(boolean enabled) {
        // When enabled is true, || short-circuits and the preference is never read; with false,
        // each level falls back to its stored switch.
        enableDebug = enabled || instance.isTagEnabled("d");
        enableInfo = enabled || instance.isTagEnabled("i");
        enableError = enabled || instance.isTagEnabled("e");
        enableAll = enabled;
    }

    public static final void debug(String text) {
        // Logs under the bare "[LogUtil]" tag by passing an empty tag.
        debugWithTag("", text);
    }

    public static final void debugWithTag(String tag, String text) {
        // The stack walk in callerLocation is only paid for when the level is enabled.
        if (enableDebug) {
            String tagPrefix = "[LogUtil]" + tag;
            String msg = callerLocation() + text;
            Log.d(tagPrefix, msg);
        }
    }

    public static final void info(String text) {
        if (enableInfo) {
            String tag = "[LogUtil]";
            String msg = callerLocation() + text;
            Log.i(tag, msg);
        }
    }

    public static final void infoWithTag(String tag, String text) {
        if (enableInfo) {
            String fullTag = "[LogUtil]" + tag;
            String msg = callerLocation() + text;
            Log.i(fullTag, msg);
        }
    }

    public static final void error(String text) {
        if (enableError) {
            String tag = "[LogUtil]";
            String msg = callerLocation() + text;
            Log.e(tag, msg);
        }
    }

    public static final void errorWithTag(String tag, String text) {
        if (enableError) {
            String fullTag = "[LogUtil]" + tag;
            String msg = callerLocation() + text;
            Log.e(fullTag, msg);
        }
    }

    public static final void errorWithThrowable(String tag, String text, Throwable throwable) {
        if (enableError) {
            String fullTag = "[LogUtil]" + tag;
            String msg = callerLocation() + text;
            Log.e(fullTag, msg, throwable);
        }
    }

    public static final String callerLocation() {
        String className = LogUtils.class.getName();
        boolean found = false;

        // Frames before the first LogUtils frame belong to the stack capture itself. The walk
        // skips those, then skips LogUtils frames, and stops at the first outside frame, which is
        // the caller.
        for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
            try {
                if (!found) {
                    // contains rather than equals also matches nested classes of LogUtils and any
                    // class whose name includes this one.
                    if (element.getClassName().contains(className)) {
                        found = true;
                    }
                    continue;
                }

                if (!element.getClassName().contains(className)) {
                    // Class.forName loads the caller's class to get its simple name; if the class
                    // cannot be found, that frame is skipped and the next one tried.
                    String simpleClassName = getClassSimpleName(Class.forName(element.getClassName()));
                    String methodName = element.getMethodName();
                    int lineNumber = element.getLineNumber();
                    return "[" + simpleClassName + ":" + methodName + ":" + lineNumber + "]: ";
                }

            } catch (ClassNotFoundException e) {
                // continue
            }
        }

        // Returned when no outside frame follows a LogUtils frame.
        return "[]: ";
    }

    public static final String getClassSimpleName(Class<?> clazz) {
        if (clazz == null) {
            return "";
        }

        // Anonymous classes have an empty simple name, so the name of the nearest enclosing named
        // class is used. A null enclosing class ends the search with an empty string.
        if (!TextUtils.isEmpty(clazz.getSimpleName())) {
            return clazz.getSimpleName();
        }
        return getClassSimpleName(clazz.getEnclosingClass());
    }

}
