/*
 * Shows centered toasts and logs every message, with variants that move the call onto the UI
 * thread when invoked from a background thread. The thread-aware methods check the current thread
 * by name. The plain show methods call makeToast directly and expect the caller to be on the main
 * thread already.
 */
package com.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import thread.ThreadHelper;

public final class ToastUtils {
    public static final ToastUtils instance = new ToastUtils();
    /**
     * ✅ 在任意线程安全 toast
     */
    public static final void showToastOnUi(Activity activity, String message) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // The main thread is recognised by its name "main", ignoring case, rather than by
        // comparing loopers.
        boolean isMain = StringsKt.equals("main", Thread.currentThread().getName(), true);
        if (isMain) {
            instance.makeToast(activity, message, Toast.LENGTH_SHORT);
        } else {
            // The lambda captures activity and message, so the toast may appear after this method
            // has returned.
            activity.runOnUiThread(() -> {
                instance.makeToast(activity, message, Toast.LENGTH_SHORT);
            });
        }
    }
    public static final void showToastOnUiContext(Context context, String message) {
        Intrinsics.checkNotNullParameter(context, "context");

        boolean isMain = StringsKt.equals("main", Thread.currentThread().getName(), true);
        if (isMain) {
            instance.makeToast(context, message, Toast.LENGTH_SHORT);
        } else {
            // Off the main thread an Activity runs the toast on its UI thread; any other Context
            // posts it to the main looper.
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(() -> {
                    instance.makeToast(context, message, Toast.LENGTH_SHORT);
                });
            } else {
                ThreadHelper.post(() -> {
                    instance.makeToast(context, message, Toast.LENGTH_SHORT);
                });
            }
        }
    }
    public static final void showShortOnActivity(Activity activity, String message) {
        // No thread switch here: Toast.makeText needs a Looper, so calling this from a plain
        // worker thread throws.
        instance.makeToast(activity, message, Toast.LENGTH_SHORT);
    }
    public static final void showShortOnContext(Context context, String message) {
        instance.makeToast(context, message, Toast.LENGTH_SHORT);
    }

    public static final void showLong(Context context, String message) {
        instance.makeToast(context, message, Toast.LENGTH_LONG);
    }

    /**
     * Shows a server message as a short toast; showToast and showInfo are the same call under the
     * names other callers use.
     */
    public static final void show(Context context, String message) {
        instance.makeToast(context, message, Toast.LENGTH_SHORT);
    }

    public static final void showToast(Context context, String message) {
        show(context, message);
    }

    public static final void showInfo(Context context, String message) {
        show(context, message);
    }

    public final void makeToast(Context context, String message, int duration) {
        // Logged before the empty check, so null or empty messages are still recorded but never
        // shown.
        LogUtils.debugWithTag("[toast]",message);
        if (message != null && message.length() > 0) {
            Toast toast = Toast.makeText(context, message, duration);
            // Gravity is set before show, so the toast appears mid-screen instead of at the
            // default bottom position.
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
