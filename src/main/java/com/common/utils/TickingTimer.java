/*
 * Adapts Android's CountDownTimer to callbacks. Each tick passes the remaining milliseconds to
 * onTick, and on completion the timer runs the optional onFinish and then clears the owning
 * manager's holder.
 */
package com.common.utils;

import android.os.CountDownTimer;

import callback.DismissCallback;
import app.callback.RouteCallback;

public final class TickingTimer extends CountDownTimer {
    private final RouteCallback onTick;
    private final DismissCallback onFinish;
    private final CountDownManager manager;

    public TickingTimer(long totalTime, long interval, RouteCallback onTick,
                        DismissCallback onFinish, CountDownManager manager) {
        super(totalTime, interval);
        this.onTick = onTick;
        this.onFinish = onFinish;
        this.manager = manager;
    }

    @Override
    public void onFinish() {
        // onFinish is null when the countdown was started without one.
        if (onFinish != null) {
            onFinish.onDismiss();
        }
        // Clearing the holder means a later cancel will not call onCancel for a countdown that
        // already completed.
        CountDownManager.setTimerHolder(manager, null);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // onTick is not null-checked here; CountDownManager checks it before building the timer.
        onTick.onResult(millisUntilFinished);
    }
}
