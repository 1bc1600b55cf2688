package com.common.utils;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Throttled click helpers. Each bound view keeps its own last-click time in a Ref.LongRef.
 */
public abstract class ClickUtils {
    /**
     * 执行带防操作但不设置 View 点击的逻辑
     */
    public static final void performThrottled(long lastClickTime, long duration, Function1<? super Long, Unit> click) {
        // Runs click with the current time only if at least duration ms have passed since
        // lastClickTime. Otherwise it logs and drops the call. The caller stores the new time
        // itself.
        Intrinsics.checkNotNullParameter(click, "click");
        // elapsedRealtime is monotonic, so changes to the wall clock cannot open or close the
        // window.
        long currentTime = SystemClock.elapsedRealtime(); 
        if (((currentTime - lastClickTime) < duration)) {
            LogUtils.errorWithTag("Click","防连点");
            return;
        }
        click.invoke(currentTime);
    }

    /**
     * 防连点方法
     * @param $this$setThrottledClickListener
     * @param duration
     * @param listener
     */
    public static final void setThrottledClickListener(View $this$setThrottledClickListener, long duration, View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter($this$setThrottledClickListener, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // One LongRef per binding, starting at 0. The first click passes unless duration exceeds
        // the time since boot.
        Ref.LongRef longRef = new Ref.LongRef();
        $this$setThrottledClickListener.setOnClickListener(v -> dispatchThrottledListener(longRef, duration, listener, v));
    }

    /**
     * 防连点方法
     * @param $this$setThrottledClickAction
     * @param duration
     * @param click
     */
    public static final void setThrottledClickAction(View $this$setThrottledClickAction, long duration, Function1<? super View, Unit> click) {
        Intrinsics.checkNotNullParameter($this$setThrottledClickAction, "<this>");
        Intrinsics.checkNotNullParameter(click, "click");
        Ref.LongRef longRef = new Ref.LongRef();
        $this$setThrottledClickAction.setOnClickListener(v -> dispatchThrottledClick(longRef, duration, click, v));
    }

    /**
     * 默认防连点方法
     * @param $this$setDefaultClickListener
     * @param listener
     */
    public static final void setDefaultClickListener(View $this$setDefaultClickListener, View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter($this$setDefaultClickListener, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Flag bit 1 selects the 3000 ms default, so the 0 passed as the interval is replaced.
        setClickListenerWithDefaults($this$setDefaultClickListener, 0, listener, 1, null);
    }

    /**
     * 默认防连点
     * @param $this$setDefaultClickAction
     * @param click
     */
    public static final void setDefaultClickAction(View $this$setDefaultClickAction, Function1<? super View, Unit> click) {
        Intrinsics.checkNotNullParameter($this$setDefaultClickAction, "<this>");
        Intrinsics.checkNotNullParameter(click, "click");
        setClickActionWithDefaults($this$setDefaultClickAction, 0, click, 1, null);
    }

    public static void setClickListenerWithDefaults(View view, long defaultArgIndex, View.OnClickListener listener, int defaultFlags, Object obj) {
        long defaultArgIndex2;
        // When bit 1 of defaultFlags is set, the interval becomes 3000 ms and the given value is
        // ignored.
        defaultArgIndex2 = (defaultFlags & 1) != 0 ? 3000L : defaultArgIndex;
        setThrottledClickListener(view, defaultArgIndex2, listener);
    }

    public static void setClickActionWithDefaults(View view, long defaultArgIndex, Function1<? super View, Unit> function12, int defaultFlags, Object obj) {
        long defaultArgIndex2;
        defaultArgIndex2 = (defaultFlags & 1) != 0 ? 3000L : defaultArgIndex;
        setThrottledClickAction(view, defaultArgIndex2, function12);
    }

    public static final void dispatchThrottledClick(Ref.LongRef lastClickTime, long duration, Function1<? super View, Unit> click, View view) {
        // The time is recorded only when the click actually runs, so rejected taps do not extend
        // the waiting window.
        performThrottled(lastClickTime.element, duration, (it) -> invokeClickAction(lastClickTime, click, view, (Long) it));
    }

    public static final Unit invokeClickAction(Ref.LongRef lastClickTime, Function1<? super View, Unit> click, View v, long now) {
        // The time is stored before the handler runs, so a click fired from inside the handler is
        // already throttled.
        lastClickTime.element = now;
        // Throws if the view passed by the framework is null.
        Intrinsics.checkNotNull(v);
        click.invoke(v);
        return Unit.INSTANCE;
    }

    public static final void dispatchThrottledListener(Ref.LongRef lastClickTime, long duration, View.OnClickListener listener, View v) {
        performThrottled(lastClickTime.element, duration, (it) -> invokeClickListener(lastClickTime, listener, v, (Long) it));
    }

    public static final Unit invokeClickListener(Ref.LongRef lastClickTime, View.OnClickListener listener, View v, long now) {
        lastClickTime.element = now;
        listener.onClick(v);
        return Unit.INSTANCE;
    }

}
