/*
 * Wraps click handling so that a handler runs only when at least a given number of milliseconds
 * have passed since its last accepted run, measured with SystemClock.elapsedRealtime. Each
 * setThrottled call creates one Ref.LongRef that the installed listener's lambda captures.
 * Dispatch passes its value to performThrottled, which on acceptance calls back with the current
 * time, and the invoke methods store that time before running the user's code. The default
 * variants fix the window at 3000 ms through the flag-based helpers.
 */
package com.common.utils;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public abstract class ClickUtils {
    /**
     * 执行带防操作但不设置 View 点击的逻辑
     */
    public static final void performThrottled(long lastClickTime, long duration, Function1<? super Long, Unit> click) {
        Intrinsics.checkNotNullParameter(click, "click");
        long currentTime = SystemClock.elapsedRealtime(); 
        // Rejected clicks are only logged and dropped, and the stored time is not touched, so the
        // window counts from the last accepted click rather than the last tap. The callback
        // receives the same time used for this check, so the caller stores exactly that value.
        if (((currentTime - lastClickTime) < duration)) {
            LogUtils.errorWithTag("Click","防连点");
            return;
        }
        click.invoke(currentTime);
    }

    /**
     * 防连点方法
     * @param view
     * @param duration
     * @param listener
     */
    public static final void setThrottledClickListener(View view, long duration, View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Starts at 0, and elapsedRealtime counts from boot, so the first click passes whenever
        // uptime exceeds the duration.
        Ref.LongRef lastClickTime = new Ref.LongRef();
        view.setOnClickListener(v -> dispatchThrottledListener(lastClickTime, duration, listener, v));
    }

    /**
     * 防连点方法
     * @param view
     * @param duration
     * @param click
     */
    public static final void setThrottledClickAction(View view, long duration, Function1<? super View, Unit> click) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(click, "click");
        Ref.LongRef lastClickTime = new Ref.LongRef();
        view.setOnClickListener(v -> dispatchThrottledClick(lastClickTime, duration, click, v));
    }

    /**
     * 默认防连点方法
     * @param view
     * @param listener
     */
    public static final void setDefaultClickListener(View view, View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Flag bit 1 makes the helper ignore the 0 passed here and use 3000 ms.
        setClickListenerWithDefaults(view, 0, listener, 1, null);
    }

    /**
     * 默认防连点
     * @param view
     * @param click
     */
    public static final void setDefaultClickAction(View view, Function1<? super View, Unit> click) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(click, "click");
        setClickActionWithDefaults(view, 0, click, 1, null);
    }

    public static void setClickListenerWithDefaults(View view, long duration, View.OnClickListener listener, int defaultFlags, Object marker) {
        long interval;
        // When bit 0 of defaultFlags is set, the duration argument is replaced by 3000 ms; marker
        // is not read.
        interval = (defaultFlags & 1) != 0 ? 3000L : duration;
        setThrottledClickListener(view, interval, listener);
    }

    public static void setClickActionWithDefaults(View view, long duration, Function1<? super View, Unit> click, int defaultFlags, Object marker) {
        long interval;
        interval = (defaultFlags & 1) != 0 ? 3000L : duration;
        setThrottledClickAction(view, interval, click);
    }

    public static final void dispatchThrottledClick(Ref.LongRef lastClickTime, long duration, Function1<? super View, Unit> click, View view) {
        performThrottled(lastClickTime.element, duration, (it) -> invokeClickAction(lastClickTime, click, view, it));
    }

    public static final Unit invokeClickAction(Ref.LongRef lastClickTime, Function1<? super View, Unit> click, View v, long now) {
        // The time is recorded before the click code runs, so the window starts even if that code
        // throws.
        lastClickTime.element = now;
        // Throws if the clicked view is null; the listener variant passes v on without this check.
        Intrinsics.checkNotNull(v);
        click.invoke(v);
        return Unit.INSTANCE;
    }

    public static final void dispatchThrottledListener(Ref.LongRef lastClickTime, long duration, View.OnClickListener listener, View v) {
        performThrottled(lastClickTime.element, duration, (it) -> invokeClickListener(lastClickTime, listener, v, it));
    }

    public static final Unit invokeClickListener(Ref.LongRef lastClickTime, View.OnClickListener listener, View v, long now) {
        lastClickTime.element = now;
        listener.onClick(v);
        return Unit.INSTANCE;
    }

}
