/*
 * Wraps one shared Android CountDownTimer behind a double-checked singleton. Each call to
 * start2(), reset() or pauseTimer() bumps a version counter. The timer built by start2() captures
 * the version current at creation and drops any tick or finish once the counter has moved on, so a
 * cancelled timer's late callbacks never reach the listener. The listener is held only weakly, so
 * callbacks stop silently if nothing else keeps it alive.
 */
package com.game.verticalGame.thirdGame;

import android.os.CountDownTimer;

import java.lang.ref.WeakReference;

/**
 * 倒计时器封装类
 * 
 * 基于CountDownTimer的封装，增加版本号防止旧定时器干扰
 */
public class CountdownTimerHelper {
    
    private static volatile CountdownTimerHelper instance;
    
    private CountDownTimer timer;
    private int version = 0; // 版本号机制，防止旧定时器干扰
    /**
     * reset() clears this but pauseTimer() keeps it; start2() always replaces it.
     */
    private WeakReference<CountdownListener> listenerRef;
    
    private CountdownTimerHelper() {}
    
    public static CountdownTimerHelper getInstance() {
        if (instance == null) {
            synchronized (CountdownTimerHelper.class) {
                if (instance == null) {
                    instance = new CountdownTimerHelper();
                }
            }
        }
        return instance;
    }
    
    /**
     * 倒计时监听器
     */
    public interface CountdownListener {
        void onFinish2();
        void onTick2(long millisUntilFinished);
    }
    
    /**
     * 重置封装类
     */
    public void reset() {
        // 版本号+1，使旧定时器失效
        version++;
        // 停止定时器
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        listenerRef = null;
    }
    
    /**
     * 开始倒计时
     * 
     * @param millisInFuture 总时长（毫秒）
     * @param countDownInterval 间隔（毫秒）
     * @param listener 监听器
     */
    public void start2(long millisInFuture, long countDownInterval, CountdownListener listener) {
        // 版本号+1，使旧定时器失效
        version++;
        // 设置监听器
        listenerRef = new WeakReference<>(listener);
        // 停止旧定时器
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // 创建新定时器
        final int currentVersion = version;
        // Each timer compares against the version captured just above. For example, after start2
        // (version 1) and then pauseTimer (version 2), late callbacks from the first timer are
        // ignored.
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 检查版本号，如果版本号不匹配，说明定时器已失效
                if (version != currentVersion) {
                    return;
                }
                CountdownListener l = listenerRef != null ? listenerRef.get() : null;
                if (l != null) {
                    l.onTick2(millisUntilFinished);
                }
            }
            
            @Override
            public void onFinish() {
                // 检查版本号，如果版本号不匹配，说明定时器已失效
                if (version != currentVersion) {
                    return;
                }
                CountdownListener l = listenerRef != null ? listenerRef.get() : null;
                if (l != null) {
                    l.onFinish2();
                }
            }
        };
        timer.start();
    }
    
    /**
     * 停止倒计时（不通知监听器）
     */
    public void pauseTimer() {
        // 版本号+1，使当前定时器失效
        version++;
        // 停止定时器
        if (timer != null) {
            // Unlike reset(), this keeps the timer reference and the listener; the version bump
            // alone silences them. The next start2() cancels this timer again before replacing it.
            timer.cancel();
        }
    }
}
