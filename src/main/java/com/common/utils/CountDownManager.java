/*
 * Runs at most one countdown at a time per manager, forwarding ticks and completion to callbacks
 * and keeping an optional cancel callback. Starting replaces any running timer and cancels it
 * without firing its cancel callback. timerHolder keeps the live TickingTimer with its onCancel,
 * and TickingTimer clears it through setTimerHolder when it finishes. start goes through
 * startWithDefaults with only the onCancel default bit set, so a countdown started that way has no
 * cancel callback.
 */
package com.common.utils;

import android.os.CountDownTimer;

import callback.DismissCallback;
import app.callback.RouteCallback;
import kotlin.jvm.internal.Intrinsics;

public final class CountDownManager {
    public TimerHolder timerHolder;
    /**
     * Static setter that TickingTimer.onFinish uses to clear the holder.
     */
    public static final void setTimerHolder(CountDownManager manager, TimerHolder holder) {
        manager.timerHolder = holder;
    }

    public final void start(long totalTime,
                            long interval,
                            RouteCallback onTick,
                            DismissCallback onFinish
                        ) {
        Intrinsics.checkNotNullParameter(onTick, "onTick");
        // Flag 16 selects the default null for onCancel; interval and onFinish pass through as
        // given.
        startWithDefaults(this, totalTime, interval, onTick, onFinish, null, 16, null);
    }

    public static void startWithDefaults(CountDownManager countDownManager, long totalTime, long interval, RouteCallback onTick, DismissCallback onFinish, DismissCallback onCancel, int defaultFlags, Object marker) {
        long interval2;
        DismissCallback onFinish2;
        DismissCallback onCancel2;
        // Each bit picks a default instead of the argument: 2 gives a 1000 ms interval, 8 gives no
        // onFinish, and 16 gives no onCancel. For example, flags 18 yields a 1000 ms interval and
        // a null onCancel while keeping onFinish.
        interval2 = (defaultFlags & 2) != 0 ? 1000L : interval;
        onFinish2 = (defaultFlags & 8) != 0 ? null : onFinish;
        onCancel2 = (defaultFlags & 16) != 0 ? null : onCancel;
        countDownManager.startWithCancel(totalTime, interval2, onTick, onFinish2, onCancel2);
    }

    public final void startWithCancel(
            long totalTime,
            long interval,
            RouteCallback onTick,
            DismissCallback onFinish,
            DismissCallback onCancel
    ) {
        Intrinsics.checkNotNullParameter(onTick, "onTick");

        // Stopping the old timer here does not invoke its onCancel; only cancel() does that.
        TimerHolder previous = this.timerHolder;
        if (previous != null) {
            CountDownTimer timer = previous.getTimer();
            if (timer != null) {
                timer.cancel();
            }
        }
        this.timerHolder = null;

        TickingTimer timer = new TickingTimer(totalTime, interval, onTick, onFinish, this);
        timer.start();
        // The holder is stored only after start, pairing this timer with the caller's onCancel.
        this.timerHolder = new TimerHolder(timer, onCancel);
    }

    /**
     * Does nothing if no countdown is running or it has already finished. Otherwise it stops the
     * timer, fires onCancel if one was given, and forgets the holder, so a second cancel() is a
     * no-op.
     */
    public final void cancel() {
        TimerHolder timerHolder = this.timerHolder;
        if (timerHolder != null) {
            timerHolder.getTimer().cancel();
            DismissCallback onCancel = timerHolder.getOnCancel();
            if (onCancel != null) {
                onCancel.onDismiss();
            }
            this.timerHolder = null;
        }
    }

    /**
     * Value pair of the running timer and its cancel callback; equality and hash use both fields,
     * and a null onCancel hashes to 0.
     */
    public static final class TimerHolder {
        public final CountDownTimer timer;
        public final DismissCallback onCancel;

        public TimerHolder(CountDownTimer timer, DismissCallback onCancel) {
            Intrinsics.checkNotNullParameter(timer, "timer");
            this.timer = timer;
            this.onCancel = onCancel;
        }

        public CountDownTimer getTimer() {
            return timer;
        }

        public DismissCallback getOnCancel() {
            return onCancel;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof TimerHolder)) return false;

            TimerHolder other = (TimerHolder) o;
            if (!Intrinsics.areEqual(timer, other.timer)) return false;
            if (!Intrinsics.areEqual(onCancel, other.onCancel)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int result = timer.hashCode();
            result = 31 * result + (onCancel != null ? onCancel.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "TimerHolder(timer=" + timer + ", onCancel=" + onCancel + ")";
        }
    }
}
