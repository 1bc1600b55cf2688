/*
 * Drives timed automatic firing on a Handler. start() sets the flags, remaining time and speed,
 * then schedules fireRunnable after 300 ms; each run fires through the listener and reposts itself
 * every 2000 / speed ms. Non-permanent runs charge each interval against remainingTime before
 * firing, and call stop() once it is used up. stop() clears the flags, drops pending runs and
 * reports onStop. cancelPending() only drops the pending run and leaves the flags set, so resume()
 * can restart the loop later. The runnable reads the public fields directly on every run.
 */
package com.game.verticalGame.thirdGame;

import com.common.utils.LogUtils;
import android.os.Handler;

/**
 * 自动发炮逻辑封装
 * 
 * 负责管理自动发炮的定时器、时间倒计时和速度控制
 */
public class AutoFireHelper {
    
    private static final String TAG = "AutoFireHelper";
    
    // 自动发炮相关字段
    public boolean enabled = false;
    public boolean permanent = false;
    public int speed = 1; // 发炮倍率，1=默认，2=两倍，以此类推
    /**
     * For permanent runs start() sets this to Long.MAX_VALUE and the runnable never decrements it,
     * so it never runs out.
     */
    public long remainingTime = 0; // 剩余时间（毫秒）
    public long startTime = 0; // 开始时间
    public boolean running = false; // 是否在运行中（免费游戏期间为 false）
    
    // 使用 Handler 实现定时器
    private final Handler handler;
    
    // 回调接口
    public interface AutoFireListener {
        void onShot();
        void onFire(long remainingTime, boolean permanent);
        void onStop();
    }
    
    private final AutoFireListener listener;
    
    public AutoFireHelper(Handler handler, AutoFireListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
    
    /**
     * 停止自动发炮
     */
    public void stop() {
        remainingTime = 0;
        running = false;
        enabled = false;
        handler.removeCallbacks(fireRunnable);
        listener.onStop();
        LogUtils.infoWithTag(TAG, "自动发炮已停止");
    }
    
    /**
     * 恢复自动发炮（免费游戏结束时）
     */
    public void resume() {
        // Acts only while both flags are still set. The first shot after resuming waits a full
        // interval, for example 1000 ms at speed 2, not the 300 ms that start() uses.
        if (enabled && running) {
            // 清除之前的定时器
            handler.removeCallbacks(fireRunnable);
            
            // 根据速度设置发炮间隔，允许 speed=0 时重置为默认速度
            if (speed == 0) {
                speed = 1;
            }
            // 计算实际定时器间隔（毫秒）
            long intervalMs = 2000 / speed;
            // 重启定时器
            handler.postDelayed(fireRunnable, intervalMs);
            
            LogUtils.infoWithTag(TAG, "自动发炮恢复（免费游戏结束）");
        }
    }
    
    /**
     * 开始自动发炮
     * 
     * @param permanent 是否永久
     * @param time 持续时间（毫秒）
     * @param speed 速度
     */
    public void start(boolean permanent, long time, int speed) {
        this.enabled = true;
        this.running = true;
        this.permanent = permanent;
        this.remainingTime = permanent ? Long.MAX_VALUE : time;
        // Zero or negative speeds fall back to 1, which keeps the divisor in 2000 / speed nonzero.
        this.speed = speed > 0 ? speed : 1;
        this.startTime = System.currentTimeMillis();
        
        // 停止之前的自动发炮
        handler.removeCallbacks(fireRunnable);
        
        // 开始自动发炮定时器
        handler.postDelayed(fireRunnable, 300);
        
        LogUtils.infoWithTag(TAG, "自动发炮开启: permanent=" + permanent + ", time=" + time + ", speed=" + this.speed);
    }
    
    /**
     * 取消待执行的发炮任务
     */
    public void cancelPending() {
        handler.removeCallbacks(fireRunnable);
    }
    
    // 自动发炮定时器 Runnable
    private final Runnable fireRunnable = new Runnable() {
        @Override
        public void run() {
            // A run that fires after stop(), or while running is cleared, ends here without
            // rescheduling.
            if (!enabled || !running) {
                handler.removeCallbacks(this);
                return;
            }
            
            // 根据速度计算实际间隔（基础间隔 2000ms / 速度倍率）
            if (speed == 0) {
                speed = 1;
            }
            long baseInterval = 2000;
            // Integer division: speed 3 gives 666 ms and speed 4 gives 500 ms.
            long actualInterval = baseInterval / speed;
            
            // 更新剩余时间
            if (!permanent) {
                // The interval is charged before the shot. With time=3000 and speed=1, the first
                // run leaves 1000 and fires; the next leaves -1000 and stops without firing, so
                // there is one shot in all.
                remainingTime -= actualInterval;
                if (remainingTime <= 0) {
                    LogUtils.infoWithTag(TAG, "自动发炮时间耗尽，停止");
                    stop();
                    return;
                }
            }
            
            // 发射子弹
            listener.onShot();
            // onFire receives the time left after this interval's deduction.
            listener.onFire(remainingTime, permanent);
            
            // 继续下一轮
            handler.postDelayed(this, actualInterval);
        }
    };
}
