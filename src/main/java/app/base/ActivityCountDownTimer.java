package app.base;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.sybelix.bean.IndexBean;

/**
 * Countdown of a limited-time activity icon in a room: it shows the time left under the icon and,
 * when it runs out, hides it and leaves the room's timer map, so the next icon pass may start a
 * new one.
 */
public class ActivityCountDownTimer extends CountDownTimer {

    private final GameActivity activity;
    private final TextView countdown;
    private final IndexBean.IndexIconList data;

    public ActivityCountDownTimer(GameActivity activity, long millisInFuture, long countDownInterval,
                                  TextView countdown, IndexBean.IndexIconList data) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.countdown = countdown;
        this.data = data;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.formatCountdown(countdown, millisUntilFinished);
    }

    @Override
    public void onFinish() {
        countdown.setVisibility(View.INVISIBLE);
        activity.countdownTimers.remove(data.getLink_fun());
    }
}
