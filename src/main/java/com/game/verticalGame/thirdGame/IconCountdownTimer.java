/*
 * Counts down the remaining time of one activity icon in its text view as hours, minutes and
 * seconds. When the countdown ends, it removes itself from the controller's countdownTimers map so
 * that the next updateActivityViews can start a new timer for that link_fun. If the icon still has
 * a slot in linkFunViews, it reloads the activity list and index info one second later, which
 * rebuilds the icons.
 */
package com.game.verticalGame.thirdGame;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.sybelix.bean.IndexBean;

import app.game.countdown.TimeSpan;

/**
 * IconCountdownTimer
 * <p>
 * 活动图标倒计时，结束后刷新活动数据。
 *
 */
public class IconCountdownTimer extends CountDownTimer {
    private final GameRoomController roomController;
    private final TextView countdownView;
    private final IndexBean.IndexIconList iconItem;

    /**
     * 更新icon倒计时
     *
     * @param roomController    所属页面
     * @param millisInFuture    倒计时总时间长度
     * @param countDownInterval 更新间隔
     * @param iconTime          显示倒计时的icon
     * @param iconItem          字段
     */
    public IconCountdownTimer(GameRoomController roomController, long millisInFuture, long countDownInterval, TextView iconTime, IndexBean.IndexIconList iconItem) {
        super(millisInFuture, countDownInterval);
        this.roomController = roomController;
        this.countdownView = iconTime;
        this.iconItem = iconItem;
    }


    @Override
    public void onTick(long timeLeft) {
        // timeLeft is in milliseconds and is cut to whole seconds, so 3725000 ms becomes 3725 s,
        // which is 1 h 2 min 5 s.
        TimeSpan span = TimeSpan.fromSecondsWithinDay(timeLeft / 1000);
        String formatted = span.hoursString() + ":" + span.minutesString() + ":" + span.secondsString();
        countdownView.setText(formatted);
    }

    @Override
    public void onFinish() {
        // Removing the entry first lets the rebind that follows the reload create a fresh timer
        // for this link_fun.
        roomController.countdownTimers.remove(iconItem.getLink_fun());
        if (roomController.linkFunViews.containsKey(iconItem.getLink_fun())) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                GameRoomController.getRoomManager(roomController).loadActivityList();
                GameRoomController.getGameSession(roomController).loadIndexInfo();
            }, 1000);
        }
    }
}
