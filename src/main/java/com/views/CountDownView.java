/*
 * Shows a seconds count in its own text through a platform CountDownTimer. setSeconds only stores
 * the length. start cancels any running timer, shows the full value at once and runs a new one
 * whose ticks rewrite the text in whole seconds. onFinish clears the timer and then calls the
 * listener. Detaching cancels the timer, so a detached view is not updated and its listener is not
 * called.
 */
package com.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that counts whole seconds down to zero ("59s", "58s", ...), as beside the SMS code
 * button; at zero it tells its listener.
 */
public class CountDownView extends AppCompatTextView {

    /**
     * Called from the timer's onFinish, on the thread that called start.
     */
    public interface OnTimeCompleteListener {
        void onTimeComplete();
    }

    private long seconds;
    private CountDownTimer timer;
    private OnTimeCompleteListener onTimeCompleteListener;

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSeconds(long seconds) {
        this.seconds = seconds;
    }

    public void setOnTimeCompleteListener(OnTimeCompleteListener listener) {
        this.onTimeCompleteListener = listener;
    }

    /**
     * Starts again from the seconds set, dropping a countdown that is still running.
     */
    public void start() {
        // Cancelling the old timer stops its ticks and its finish callback, so only the newest
        // countdown writes the text or tells the listener.
        if (timer != null) {
            timer.cancel();
        }
        setText(seconds + "s");
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 58,400 ms left shows 59s and 1 ms left still shows 1s; the label
                // reaches zero only through onFinish.
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Cleared before the listener runs, so a listener that calls start again keeps the
                // new timer rather than having it wiped afterwards.
                timer = null;
                if (onTimeCompleteListener != null) {
                    onTimeCompleteListener.onTimeComplete();
                }
            }
        };
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The view drops its reference too, so a later start builds a fresh timer.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
